package com.cyritix.ultimateabandcoreworkouts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Database Helper
 * 
 * @category database
 */
public class WorkoutDatabase {

	// instance of DatabaseHelper class
	DatabaseHelper helper;

	// constructor
	public WorkoutDatabase(Context context) {
		// Creating the helper does not open the file. Each method opens it through
		// getWritableDatabase, which runs onCreate or onUpgrade the first time it is needed.
		helper = new DatabaseHelper(context);
	}

	/**
	 * Get the total number of completed workouts from the database table
	 * 
	 * @return count_completed_workouts
	 */
	public int getCompletedWorkoutCount() {
		// Stays 0 when workout_unlock has no row with id 1, because the loop below then never
		// runs.
		int count_completed_workouts = 0;
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT * FROM workout_unlock WHERE id = 1";
		// cursor
		Cursor cursor = database.rawQuery(query, null);
		// id is the primary key, so at most one row matches and the loop body runs once or not at
		// all.
		while (cursor.moveToNext()) {
			count_completed_workouts = cursor.getInt(cursor
					.getColumnIndex("count_completed_workouts"));
		}
		cursor.close();
		database.close();
		return count_completed_workouts;
	}

	/**
	 * Get language saved in the database table
	 * 
	 * @return $language
	 */
	public String getLanguage() {
		// Returned as is when settings has no row with id 1.
		String language = "";
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT language FROM settings WHERE id = 1";
		// cursor
		Cursor cursor = database.rawQuery(query, null);
		while (cursor.moveToNext()) {
			language = cursor.getString(cursor.getColumnIndex("language"));
		}
		cursor.close();
		database.close();
		return language;
	}

	/**
	 * Get workout unlock status found in the database
	 * 
	 * @param workout_id
	 *            - the workout id of the workout to unlock status of
	 * @return $status - unlock status
	 */
	public String getWorkoutUnlock(int workout_id) {
		// Stays empty when the row with id 1 is missing; otherwise the column holds 't' or 'f' as
		// written by onCreate, onUpgrade or unlockWorkout.
		String status = "";
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT * FROM workout_unlock WHERE id = 1";
		// cursor
		Cursor cursor = database.rawQuery(query, null);

		while (cursor.moveToNext()) {
			// The column name is built from workout_id, so only 0 to 10 match a column; any other
			// id gives getColumnIndex -1.
			status = cursor.getString(cursor.getColumnIndex("workout_"
					+ workout_id));
		}
		cursor.close();
		database.close();
		return status;
	}

	/**
	 * Get completed dates saved in the database table
	 * 
	 * @return dates - ArrayList of completed dates strings
	 */
	public ArrayList<String> getCompletedDates() {
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT date FROM completed_workouts";
		// cursor
		Cursor cursor = database.rawQuery(query, null);
		// Every stored row is returned, duplicates included. With no ORDER BY, the order is
		// whatever SQLite returns.
		ArrayList<String> dates = new ArrayList<String>();
		while (cursor.moveToNext()) {
			dates.add(cursor.getString(cursor.getColumnIndex("date")));
		}
		cursor.close();
		database.close();
		return dates;
	}

	/**
	 * Get selected weekdays found in the settings table
	 * 
	 * @return cbs - ArrayList of 't' for true and 'f' for false
	 */
	public ArrayList<String> getWeekdayCheckboxes() {
		// No WHERE clause, so every settings row is read, not only id 1.
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT * FROM settings";
		// cursor
		Cursor cursor = database.rawQuery(query, null);
		// get the check boxes found in the Settings table
		// create and add them to an arrayList
		ArrayList<String> cbs = new ArrayList<>();
		// loop through the settings table and add all of the weekday check box
		// values to the list
		while (cursor.moveToNext()) {
			// Each row adds seven values, Monday first and Sunday last. With the single row
			// onCreate inserts, index 0 is Monday and index 6 is Sunday.
			cbs.add(cursor
					.getString(cursor.getColumnIndex("cb_monday")));
			cbs.add(cursor.getString(cursor
					.getColumnIndex("cb_tuesday")));
			cbs.add(cursor
					.getString(cursor.getColumnIndex("cb_wednesday")));
			cbs.add(cursor
					.getString(cursor.getColumnIndex("cb_thursday")));
			cbs.add(cursor.getString(cursor
					.getColumnIndex("cb_friday")));
			cbs.add(cursor
					.getString(cursor.getColumnIndex("cb_saturday")));
			cbs.add(cursor.getString(cursor
					.getColumnIndex("cb_sunday")));
		}
		cursor.close();
		database.close();
		return cbs;
	}

	/**
	 * Fetch the reminder times found in the settings table
	 * 
	 * @return hours - hash map containing the selected day of the week and hour
	 *         for the reminder time
	 */
	public HashMap<String, String> getReminderTimes() {
		// Keys are the lowercase day names that prefix the *_hour columns. With the onCreate
		// defaults the map is monday, wednesday and friday, each mapped to "18:00".
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT * FROM settings";
		// cursor
		Cursor cursor = database.rawQuery(query, null);
		// map containing reminder times
		HashMap<String, String> hours = new HashMap<String, String>();
		// get the selected weekdays found in the settings table
		// store them in key value pairs
		while (cursor.moveToNext()) {
			// monday
			// check if check box was set to true
			if (cursor.getString(cursor.getColumnIndex("cb_monday"))
					.equals("t")) {
				// Only a checkbox equal to exactly "t" adds a key; unchecked days are left out of
				// the map rather than mapped to null.
				hours.put("monday", cursor.getString(cursor
						.getColumnIndex("monday_hour")));
			}
			// tuesday
			// check if check box was set to true
			if (cursor.getString(cursor.getColumnIndex("cb_tuesday"))
					.equals("t")) {
				hours.put("tuesday", cursor.getString(cursor
						.getColumnIndex("tuesday_hour")));
			}
			// wednesday
			// check if check box was set to true
			if (cursor.getString(cursor.getColumnIndex("cb_wednesday"))
					.equals("t")) {
				hours.put("wednesday", cursor.getString(cursor
						.getColumnIndex("wednesday_hour")));
			}

			// thursday
			// check if check box was set to true
			if (cursor.getString(cursor.getColumnIndex("cb_thursday"))
					.equals("t")) {
				hours.put("thursday", cursor.getString(cursor
						.getColumnIndex("thursday_hour")));
			}
			// friday
			// check if check box was set to true
			if (cursor.getString(cursor.getColumnIndex("cb_friday"))
					.equals("t")) {
				hours.put("friday", cursor.getString(cursor
						.getColumnIndex("friday_hour")));
			}
			// saturday
			// check if check box was set to true
			if (cursor.getString(cursor.getColumnIndex("cb_saturday"))
					.equals("t")) {
				hours.put("saturday", cursor.getString(cursor
						.getColumnIndex("saturday_hour")));
			}
			// sunday
			// check if check box was set to true
			if (cursor.getString(cursor.getColumnIndex("cb_sunday"))
					.equals("t")) {
				hours.put("sunday", cursor.getString(cursor
						.getColumnIndex("sunday_hour")));
			}
		}
		cursor.close();
		database.close();
		return hours;
	}

	/**
	 * Fetches the value of the reminder hour found in the settings table
	 * 
	 * @param day
	 * @return hour - value of the reminder hour found in the settings table
	 */
	public String getHourForDay(String day) {
		// Stays empty when the settings table has no rows.
		String hour = "";
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT * FROM settings";
		// cursor
		Cursor cursor = database.rawQuery(query, null);
		// get the hour
		while (cursor.moveToNext()) {
			// day must be a lowercase weekday that prefixes a column, for example "monday" reads
			// monday_hour.
			hour = cursor.getString(cursor.getColumnIndex(day + "_hour"));
		}
		cursor.close();
		database.close();
		return hour;
	}

	/**
	 * Fetches a arraylist of hours found in the settings table
	 * 
	 * @return hours - arraylist of hours found in the settings table
	 */
	public ArrayList<String> getHours() {
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT * FROM settings";
		// cursor
		Cursor cursor = database.rawQuery(query, null);
		// arraylists
		ArrayList<String> hours = new ArrayList<>();

		while (cursor.moveToNext()) {
			// Same Monday to Sunday order as getWeekdayCheckboxes, so position i in both lists
			// refers to the same day.
			hours.add(cursor.getString(cursor
					.getColumnIndex("monday_hour")));
			hours.add(cursor.getString(cursor
					.getColumnIndex("tuesday_hour")));
			hours.add(cursor.getString(cursor
					.getColumnIndex("wednesday_hour")));
			hours.add(cursor.getString(cursor
					.getColumnIndex("thursday_hour")));
			hours.add(cursor.getString(cursor
					.getColumnIndex("friday_hour")));
			hours.add(cursor.getString(cursor
					.getColumnIndex("saturday_hour")));
			hours.add(cursor.getString(cursor
					.getColumnIndex("sunday_hour")));
		}
		cursor.close();
		database.close();
		return hours;
	}

	/**
	 * Fetch the screen on setting found in the settings table
	 * 
	 * @return screen_on - screen setting found in the settings table
	 */
	public String getScreenOn() {
		// "f" is returned only when the row with id 1 is missing; onCreate stores "t".
		String screen_on = "f";
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT screen_on FROM settings WHERE id = 1";
		// cursor
		Cursor cursor = database.rawQuery(query, null);
		// get the screen on setting
		while (cursor.moveToNext()) {
			screen_on = cursor
					.getString(cursor.getColumnIndex("screen_on"));
		}
		cursor.close();
		database.close();
		return screen_on;
	}

	/**
	 * Fetch the sound setting found in the settings table
	 * 
	 * @return sound - sound setting found in the settings table
	 */
	public String getSound() {
		// "t" here matches the value onCreate stores, so a missing row reads the same as the
		// default.
		String sound = "t";
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT sound FROM settings WHERE id = 1";
		// cursor
		Cursor cursor = database.rawQuery(query, null);
		// get the sound
		while (cursor.moveToNext()) {
			sound = cursor.getString(cursor.getColumnIndex("sound"));
		}
		cursor.close();
		database.close();
		return sound;
	}

	/**
	 * Fetch the training mode setting found in the workout_training_mode table
	 * 
	 * @param workout_id
	 * @return status - training mode setting found in the workout_training_mode table
	 */
	public String getTrainingMode(int workout_id) {
		// Stays empty when the row with id 1 is missing.
		String status = "";
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT * FROM workout_training_mode WHERE id = 1";
		// cursor
		Cursor cursor = database.rawQuery(query, null);

		while (cursor.moveToNext()) {
			// workout_id must be 0 to 10 to match a workout_N column.
			status = cursor.getString(cursor.getColumnIndex("workout_"
					+ workout_id));
		}
		cursor.close();
		database.close();
		return status;
	}

	/**
	 * Adds a date string to the completed_workouts table
	 * 
	 * @param date
	 */
	public void addCompletedWorkout(String date) {
		SQLiteDatabase database = helper.getWritableDatabase();
		// map values to columns
		ContentValues cv = new ContentValues();
		// SQLite does not enforce the VARCHAR(10) length, so a longer string is stored whole.
		// Nothing checks for an existing date; findCompletedWorkout can test for one.
		cv.put("date", date);
		// add date to the table
		database.insert("completed_workouts", null, cv);
		database.close();
	}

	/**
	 * Increments the count_completed_workouts field found in the table
	 */
	public void incrementCompletedWorkouts() {
		// The addition happens inside one SQL statement, so no value is read into Java and written
		// back. If the row with id 1 is missing, nothing changes.
		SQLiteDatabase database = helper.getWritableDatabase();
		// sql to update value
		String sql = "UPDATE workout_unlock SET "
				+ DatabaseHelper.COLUMN_COUNT_COMPLETED_WORKOUTS + " = "
				+ DatabaseHelper.COLUMN_COUNT_COMPLETED_WORKOUTS + " +1 "
				+ "WHERE id = 1";
		// execute
		database.execSQL(sql);
		database.close();
	}

	/**
	 * Decrements the count_completed_workouts field found in the table by 3
	 */
	public void decrementCompletedWorkouts() {
		// Subtracts 3 with no lower bound, so a count of 1 becomes -2.
		SQLiteDatabase database = helper.getWritableDatabase();
		// sql to update value
		String sql = "UPDATE workout_unlock SET "
				+ DatabaseHelper.COLUMN_COUNT_COMPLETED_WORKOUTS + " = "
				+ DatabaseHelper.COLUMN_COUNT_COMPLETED_WORKOUTS + " -3 "
				+ "WHERE id = 1";
		// execute
		database.execSQL(sql);
		database.close();
	}

	/**
	 * Set the language in the settings table
	 * 
	 * @param language
	 */
	public void setLanguage(String language) {
		// sql to update settings
		String sql = "UPDATE settings SET language = ? WHERE id = 1";
		// String.valueOf turns a null language into the text "null", and that text is what gets
		// stored.
		SQLiteDatabase database = helper.getWritableDatabase();
		// execute
		database.execSQL(sql, new Object[] { String.valueOf(language) });
		database.close();
	}

	/**
	 * Set a day of the week checkbox in the settings table
	 * 
	 * @param day
	 * @param value
	 */
	public void setWeekdayCheckbox(String day, String value) {
		// sql to update settings
		String sql = "UPDATE settings SET cb_" + day + " = ? WHERE id = 1";
		// day becomes part of the column name and must be a lowercase weekday such as "monday".
		// Only value is bound as a parameter.
		SQLiteDatabase database = helper.getWritableDatabase();
		// execute
		database.execSQL(sql, new Object[] { String.valueOf(value) });
		database.close();
	}

	/**
	 * Set an hour for the reminder time in the settings table
	 * 
	 * @param day
	 */
	public void setHour(String day, String hour) {
		// sql to update settings
		String sql = "UPDATE settings SET " + day + "_hour" + " = ? WHERE id = 1";
		// day must match a column prefix, for example "friday" updates friday_hour. Only hour is
		// bound as a parameter.
		SQLiteDatabase database = helper.getWritableDatabase();
		// execute
		database.execSQL(sql, new Object[] { String.valueOf(hour) });
		database.close();
	}

	/**
	 * Set the screen on in the table
	 * 
	 * @param value
	 */
	public void setScreenOn(String value) {
		// sql to update settings
		String sql = "UPDATE settings SET screen_on = ? WHERE id = 1";
		SQLiteDatabase database = helper.getWritableDatabase();
		// execute
		database.execSQL(sql, new Object[] { String.valueOf(value) });
		database.close();
	}

	/**
	 * Set the sound to true/false in the settings table
	 * 
	 * @param value
	 */
	public void setSound(String value) {
		// sql to update settings
		String sql = "UPDATE settings SET sound = ? WHERE id = 1";
		SQLiteDatabase database = helper.getWritableDatabase();
		// execute
		database.execSQL(sql, new Object[] { String.valueOf(value) });
		database.close();
	}

	/**
	 * Set the training mode t/f state in the workout_training_mode table
	 * 
	 * @param id
	 * @param value
	 */
	public void setTrainingMode(int id, String value) {
		// sql to update training mode
		String sql = "UPDATE workout_training_mode SET workout_" + id
				+ " = ? WHERE id = 1";
		// id becomes part of the column name, so it must be 0 to 10.
		SQLiteDatabase database = helper.getWritableDatabase();
		// execute
		database.execSQL(sql, new Object[] { String.valueOf(value) });
		database.close();
	}

	/**
	 * Find a complete workout by date reading from the database table
	 * 
	 * @param date
	 * @return $date - date found
	 */
	public String findCompletedWorkout(String date) {
		// Returns the matching date, which equals the argument, or "" when no row has it.
		String _date = "";
		SQLiteDatabase database = helper.getWritableDatabase();
		// fields to be retrieved
		String query = "SELECT date FROM completed_workouts WHERE date = ?";
		// cursor
		Cursor cursor = database.rawQuery(query,
				new String[] { String.valueOf(date) });
		while (cursor.moveToNext()) {
			_date = cursor.getString(cursor.getColumnIndex("date"));
		}
		cursor.close();
		database.close();
		return _date;
	}

	/**
	 * Unlock a workout by setting the database column to 't' for true
	 * 
	 * @param workout_id
	 *            - the workout id to unlock
	 */
	public void unlockWorkout(int workout_id) {
		// Writing 't' to a workout that is already unlocked leaves the row unchanged, so repeated
		// calls have no further effect.
		SQLiteDatabase database = helper.getWritableDatabase();
		// sql to update workout table
		String sql = "UPDATE workout_unlock SET " + "workout_" + workout_id
				+ " = 't' WHERE id = 1";

		// execute
		database.execSQL(sql);
		database.close();
	}

	// database helper
	static class DatabaseHelper extends SQLiteOpenHelper {

		// database details
		private static final String DATABASE_NAME = "ultimate_workout";
		/**
		 * On an existing install, a higher value than the stored one makes SQLiteOpenHelper call
		 * onUpgrade. A fresh install goes straight to onCreate.
		 */
		private static final int DATABASE_VERSION = 2;

		// completed workouts table details
		private static final String TABLE_COMPLETED_WORKOUTS = "completed_workouts";
		/**
		 * Shared primary key column of all four tables.
		 */
		private static final String COLUMN_ID = "id";
		private static final String COLUMN_DATE = "date";

		// settings table details (user preferences)
		private static final String TABLE_SETTINGS = "settings";
		private static final String COLUMN_SOUND = "sound";
		private static final String COLUMN_CB_MONDAY = "cb_monday";
		private static final String COLUMN_MONDAY_HOUR = "monday_hour";
		private static final String COLUMN_CB_TUESDAY = "cb_tuesday";
		private static final String COLUMN_TUESDAY_HOUR = "tuesday_hour";
		private static final String COLUMN_CB_WEDNESDAY = "cb_wednesday";
		private static final String COLUMN_WEDNESDAY_HOUR = "wednesday_hour";
		private static final String COLUMN_CB_THURSDAY = "cb_thursday";
		private static final String COLUMN_THURSDAY_HOUR = "thursday_hour";
		private static final String COLUMN_CB_FRIDAY = "cb_friday";
		private static final String COLUMN_FRIDAY_HOUR = "friday_hour";
		private static final String COLUMN_CB_SATURDAY = "cb_saturday";
		private static final String COLUMN_SATURDAY_HOUR = "saturday_hour";
		private static final String COLUMN_CB_SUNDAY = "cb_sunday";
		private static final String COLUMN_SUNDAY_HOUR = "sunday_hour";
		private static final String COLUMN_SCREEN_ON = "screen_on";
		private static final String COLUMN_LANGUAGE = "language";

		// workout_unlock table details
		private static final String TABLE_WORKOUT_UNLOCK = "workout_unlock";
		private static final String COLUMN_WORKOUT_0 = "workout_0";
		private static final String COLUMN_WORKOUT_1 = "workout_1";
		private static final String COLUMN_WORKOUT_2 = "workout_2";
		private static final String COLUMN_WORKOUT_3 = "workout_3";
		private static final String COLUMN_WORKOUT_4 = "workout_4";
		private static final String COLUMN_WORKOUT_5 = "workout_5";
		private static final String COLUMN_WORKOUT_6 = "workout_6";
		private static final String COLUMN_WORKOUT_7 = "workout_7";
		private static final String COLUMN_WORKOUT_8 = "workout_8";
		private static final String COLUMN_WORKOUT_9 = "workout_9";
		private static final String COLUMN_WORKOUT_10 = "workout_10";
		private static final String COLUMN_COUNT_COMPLETED_WORKOUTS = "count_completed_workouts";

		// workout_training_mode table details
		private static final String TABLE_WORKOUT_TRAINING_MODE = "workout_training_mode";

		public DatabaseHelper(Context context) {
			// run the superclass constructor
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		// create the database
		@Override
		public void onCreate(SQLiteDatabase db) {

			// create the completed_workouts table
			try {
				// Each CREATE has its own try, so a failure is printed and the remaining tables
				// are still created.
				String sql = "CREATE TABLE " + TABLE_COMPLETED_WORKOUTS + " ("
						+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ COLUMN_DATE + " VARCHAR(10));";
				db.execSQL(sql);
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// create the settings table
			try {
				// SQLite gives TIME columns numeric affinity, but a value like "18:00" cannot be
				// read as a number, so it is stored as text.
				String sql = "CREATE TABLE " + TABLE_SETTINGS + " ("
						+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ COLUMN_SOUND + " VARCHAR(1), " + COLUMN_CB_MONDAY
						+ " VARCHAR(1), " + COLUMN_MONDAY_HOUR
						+ "  TIME, " + COLUMN_CB_TUESDAY
						+ " VARCHAR(1), " + COLUMN_TUESDAY_HOUR + " TIME, "
						+ COLUMN_CB_WEDNESDAY + " VARCHAR(1), "
						+ COLUMN_WEDNESDAY_HOUR + " TIME, "
						+ COLUMN_CB_THURSDAY + " VARCHAR(1), "
						+ COLUMN_THURSDAY_HOUR + " TIME, " + COLUMN_CB_FRIDAY
						+ " VARCHAR(1), " + COLUMN_FRIDAY_HOUR + " TIME, "
						+ COLUMN_CB_SATURDAY + " VARCHAR(1), "
						+ COLUMN_SATURDAY_HOUR + " TIME, "
						+ COLUMN_CB_SUNDAY + " VARCHAR(1), "
						+ COLUMN_SUNDAY_HOUR + " TIME, "
						+ COLUMN_SCREEN_ON + " VARCHAR(1), "
						+ COLUMN_LANGUAGE + " VARCHAR(5));";
				db.execSQL(sql);
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// create the workout_training_mode table
			try {
				// Same workout_N columns as workout_unlock, without the completed count.
				String sql = "CREATE TABLE " + TABLE_WORKOUT_TRAINING_MODE
						+ " (" + COLUMN_ID
						+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ COLUMN_WORKOUT_0 + " VARCHAR(1), " + COLUMN_WORKOUT_1
						+ " VARCHAR(1), " + COLUMN_WORKOUT_2 + " VARCHAR(1),"
						+ COLUMN_WORKOUT_3 + "  VARCHAR(1), "
						+ COLUMN_WORKOUT_4 + " VARCHAR(1), " + COLUMN_WORKOUT_5
						+ " VARCHAR(1), " + COLUMN_WORKOUT_6 + " VARCHAR(1), "
						+ COLUMN_WORKOUT_7 + " VARCHAR(1), " + COLUMN_WORKOUT_8
						+ " VARCHAR(1), " + COLUMN_WORKOUT_9 + " VARCHAR(1), "
						+ COLUMN_WORKOUT_10 + " VARCHAR(1));";
				db.execSQL(sql);
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// create the workout_unlock table
			try {
				String sql = "CREATE TABLE " + TABLE_WORKOUT_UNLOCK + " ("
						+ COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ COLUMN_WORKOUT_0 + " VARCHAR(1), " + COLUMN_WORKOUT_1
						+ " VARCHAR(1), " + COLUMN_WORKOUT_2 + " VARCHAR(1),"
						+ COLUMN_WORKOUT_3 + "  VARCHAR(1), "
						+ COLUMN_WORKOUT_4 + " VARCHAR(1), " + COLUMN_WORKOUT_5
						+ " VARCHAR(1), " + COLUMN_WORKOUT_6 + " VARCHAR(1), "
						+ COLUMN_WORKOUT_7 + " VARCHAR(1), " + COLUMN_WORKOUT_8
						+ " VARCHAR(1), " + COLUMN_WORKOUT_9 + " VARCHAR(1), "
						+ COLUMN_WORKOUT_10 + " VARCHAR(1), "
						+ COLUMN_COUNT_COMPLETED_WORKOUTS + " INTEGER DEFAULT 0);";
				db.execSQL(sql);
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// set default settings
			ContentValues cv = new ContentValues();
			cv.put(COLUMN_SOUND, "t");
			cv.put(COLUMN_CB_MONDAY, "t");
			cv.put(COLUMN_MONDAY_HOUR, "18:00");
			cv.put(COLUMN_CB_TUESDAY, "f");
			cv.put(COLUMN_TUESDAY_HOUR, "18:00");
			cv.put(COLUMN_CB_WEDNESDAY, "t");
			cv.put(COLUMN_WEDNESDAY_HOUR, "18:00");
			cv.put(COLUMN_CB_THURSDAY, "f");
			cv.put(COLUMN_THURSDAY_HOUR, "18:00");
			cv.put(COLUMN_CB_FRIDAY, "t");
			cv.put(COLUMN_FRIDAY_HOUR, "18:00");
			cv.put(COLUMN_CB_SATURDAY, "f");
			cv.put(COLUMN_SATURDAY_HOUR, "18:00");
			cv.put(COLUMN_CB_SUNDAY, "f");
			cv.put(COLUMN_SUNDAY_HOUR, "18:00");
			cv.put(COLUMN_SCREEN_ON, "t");
			cv.put(COLUMN_LANGUAGE, "");

			db.insert(TABLE_SETTINGS, null, cv);

			// set default training mode to false for each workout
			ContentValues cv2 = new ContentValues();
			cv2.put(COLUMN_WORKOUT_0, "f");
			cv2.put(COLUMN_WORKOUT_1, "f");
			cv2.put(COLUMN_WORKOUT_2, "f");
			cv2.put(COLUMN_WORKOUT_3, "f");
			cv2.put(COLUMN_WORKOUT_4, "f");
			cv2.put(COLUMN_WORKOUT_5, "f");
			cv2.put(COLUMN_WORKOUT_6, "f");
			cv2.put(COLUMN_WORKOUT_7, "f");
			cv2.put(COLUMN_WORKOUT_8, "f");
			cv2.put(COLUMN_WORKOUT_9, "f");
			cv2.put(COLUMN_WORKOUT_10, "f");

			db.insert(TABLE_WORKOUT_TRAINING_MODE, null, cv2);

			// by default only workouts 0 to 2 are unlocked
			ContentValues cv3 = new ContentValues();
			cv3.put(COLUMN_WORKOUT_0, "t");
			cv3.put(COLUMN_WORKOUT_1, "t");
			cv3.put(COLUMN_WORKOUT_2, "t");
			cv3.put(COLUMN_WORKOUT_3, "f");
			cv3.put(COLUMN_WORKOUT_4, "f");
			cv3.put(COLUMN_WORKOUT_5, "f");
			cv3.put(COLUMN_WORKOUT_6, "f");
			cv3.put(COLUMN_WORKOUT_7, "f");
			cv3.put(COLUMN_WORKOUT_8, "f");
			cv3.put(COLUMN_WORKOUT_9, "f");
			cv3.put(COLUMN_WORKOUT_10, "f");
			// Set explicitly, although the column default is also 0.
			cv3.put(COLUMN_COUNT_COMPLETED_WORKOUTS, 0);

			db.insert(TABLE_WORKOUT_UNLOCK, null, cv3);

		}

		// upgrade database and its data
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// $oldVersion - the old database version;
			// $newVersion - the new database version

			// create the workout_training_mode and workout_unlock tables
			// and insert their data
			if (oldVersion >= 1) {
				// create the workout_training_mode table
				try {
					// This branch runs for every oldVersion of 1 or more, so raising
					// DATABASE_VERSION again would also run it for oldVersion 2. If the tables
					// already exist, CREATE fails and is caught, and each insert adds a row with a
					// new id that the id = 1 queries do not read.
					String sql = "CREATE TABLE " + TABLE_WORKOUT_TRAINING_MODE
							+ " (" + COLUMN_ID
							+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
							+ COLUMN_WORKOUT_0 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_1 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_2 + " VARCHAR(1),"
							+ COLUMN_WORKOUT_3 + " " + " VARCHAR(1), "
							+ COLUMN_WORKOUT_4 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_5 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_6 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_7 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_8 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_9 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_10 + " VARCHAR(1));";
					db.execSQL(sql);
				} catch (SQLException e) {
					e.printStackTrace();
				}

				// create the workout_unlock table
				try {
					String sql = "CREATE TABLE " + TABLE_WORKOUT_UNLOCK + " ("
							+ COLUMN_ID
							+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
							+ COLUMN_WORKOUT_0 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_1 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_2 + " VARCHAR(1),"
							+ COLUMN_WORKOUT_3 + " " + " VARCHAR(1), "
							+ COLUMN_WORKOUT_4 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_5 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_6 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_7 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_8 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_9 + " VARCHAR(1), "
							+ COLUMN_WORKOUT_10 + " VARCHAR(1), "
							+ COLUMN_COUNT_COMPLETED_WORKOUTS + " INTEGER DEFAULT 0);";
					db.execSQL(sql);
				} catch (SQLException e) {
					e.printStackTrace();
				}

				// set default training mode to false for each workout
				ContentValues cv = new ContentValues();
				cv.put(COLUMN_WORKOUT_0, "f");
				cv.put(COLUMN_WORKOUT_1, "f");
				cv.put(COLUMN_WORKOUT_2, "f");
				cv.put(COLUMN_WORKOUT_3, "f");
				cv.put(COLUMN_WORKOUT_4, "f");
				cv.put(COLUMN_WORKOUT_5, "f");
				cv.put(COLUMN_WORKOUT_6, "f");
				cv.put(COLUMN_WORKOUT_7, "f");
				cv.put(COLUMN_WORKOUT_8, "f");
				cv.put(COLUMN_WORKOUT_9, "f");
				cv.put(COLUMN_WORKOUT_10, "f");

				db.insert(TABLE_WORKOUT_TRAINING_MODE, null, cv);

				// unlock all workouts for upgraded databases
				ContentValues cv2 = new ContentValues();
				// Unlike onCreate, which unlocks only workouts 0 to 2, an upgraded database gets
				// all eleven unlocked.
				cv2.put(COLUMN_WORKOUT_0, "t");
				cv2.put(COLUMN_WORKOUT_1, "t");
				cv2.put(COLUMN_WORKOUT_2, "t");
				cv2.put(COLUMN_WORKOUT_3, "t");
				cv2.put(COLUMN_WORKOUT_4, "t");
				cv2.put(COLUMN_WORKOUT_5, "t");
				cv2.put(COLUMN_WORKOUT_6, "t");
				cv2.put(COLUMN_WORKOUT_7, "t");
				cv2.put(COLUMN_WORKOUT_8, "t");
				cv2.put(COLUMN_WORKOUT_9, "t");
				cv2.put(COLUMN_WORKOUT_10, "t");
				// The count starts at 0 here as well, whatever history the existing
				// completed_workouts table holds.
				cv2.put(COLUMN_COUNT_COMPLETED_WORKOUTS, 0);

				db.insert(TABLE_WORKOUT_UNLOCK, null, cv2);

			}

		}

	}
}
