/*
 * Builds the main menu list, where each RecyclerView row is either a workout card or, at position
 * 3, a swipeable pager of four promotion pages. Because getItemViewType returns the position
 * itself, onCreateViewHolder picks the layout by position and no holder is shared between rows.
 * Workout rows read lock state, training mode and the remaining-exercise count from the hosting
 * MainActivity, and send clicks back to it to open screens or unlock dialogs. The static
 * currentPage is shared by the pager listener, the page fragments and the dot indicator, so the
 * chosen promotion page survives rebinding and decides which store listing a tap opens.
 */
package com.cyritix.ultimateabandcoreworkouts;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class WorkoutMenuAdapter extends RecyclerView.Adapter<WorkoutMenuAdapter.WorkoutViewHolder> {

           /**
            * Caches every view the row code touches for both layouts. Any id missing from the
            * inflated layout leaves its field null, so each bind method may only touch fields that
            * its layout has.
            */
           public class WorkoutViewHolder extends RecyclerView.ViewHolder {
                    public TextView title, minutes, description;
                    public ImageView image, lock, frag_1, frag_2, frag_3, frag_4;
                    public Button exercise_guide, start, unlock_exercise, unlock_video;
                    public LinearLayout ll_buttons, ll_coming_soon, ll_container, ll_minutes, ll_unlock, ll_install_now, ll_switch_row;
                    public Switch s_mode;
                    public TextView switch_mode_text;
                    public View last_horizontal;
                    public RelativeLayout more_apps_fragment;
                    public ViewPager pager;


                    public WorkoutViewHolder(View view) {
                             super(view);

                             title = view.findViewById(R.id.title);
                             minutes = view.findViewById(R.id.minutes);
                             description = view.findViewById(R.id.description);

                             image = view.findViewById(R.id.image);

                             exercise_guide = view.findViewById(R.id.exercise_guide);

                             start = view.findViewById(R.id.start);

                             last_horizontal = view.findViewById(R.id.last_horizontal);

                             ll_buttons = view.findViewById(R.id.ll_buttons);

                             ll_coming_soon = view.findViewById(R.id.ll_coming_soon);

                             ll_minutes = view.findViewById(R.id.ll_minutes);

                             ll_install_now = view.findViewById(R.id.ll_install_now);

                             switch_mode_text = view.findViewById(R.id.switch_mode_text);
                             s_mode = view.findViewById(R.id.switch_mode);
                             ll_switch_row = view.findViewById(R.id.ll_switch_row);

                             ll_container = view.findViewById(R.id.ll_container);

                             lock = view.findViewById(R.id.lock);

                             ll_unlock = view.findViewById(R.id.ll_unlock);

                             unlock_video = view.findViewById(R.id.unlock_video);
                             unlock_exercise = view.findViewById(R.id.unlock_exercise);

                             more_apps_fragment = view.findViewById(R.id.more_apps_fragment);
                             pager = view.findViewById(R.id.pager);

                             frag_1 = view.findViewById(R.id.frag_1);
                             frag_2 = view.findViewById(R.id.frag_2);
                             frag_3 = view.findViewById(R.id.frag_3);
                             frag_4 = view.findViewById(R.id.frag_4);

                    }

           }

           /**
            * Guards the one-time read of the remaining-exercise count in onBindViewHolder; once
            * true, every later bind of this adapter instance reuses the cached unlockCount.
            */
           private boolean unlockStateLoaded = false;
           /**
            * Number of exercises still to do before an unlock, as read from MainActivity. Zero
            * turns the unlock button into a direct unlock; any other value is shown on the button
            * and passed to the exercise dialog.
            */
           private int unlockCount = 0;

           private List<MainMenuItem> items;
           private Context context;
           /**
            * Static, so all adapter instances and all MoreAppsFragment pages share it; it holds
            * the index of the promotion page last selected or made visible, from 0 to 3.
            */
           public static int currentPage = 0;

           /**
            * The context is cast to MainActivity throughout binding and click handling, so it must
            * be that activity or those casts throw ClassCastException. The list is kept by
            * reference, not copied.
            */
           public WorkoutMenuAdapter(Context cont, List<MainMenuItem> item) {

                    context = cont;
                    items = item;
                    
           }

           /**
            * viewType equals the adapter position (see getItemViewType), so only position 3 gets
            * the more-apps layout and every other row gets the workout card layout. Inflating with
            * attachToRoot false leaves attaching the view to RecyclerView.
            */
           @Override
           public WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View itemView;
                    if (viewType == 3) {
                             itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_menu_more_apps, parent, false);
                    } else {
                             itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_main_menu_list, parent, false);
                    }
                    return new WorkoutViewHolder(itemView);
           }


           /**
            * One promotion page inside the row-3 pager. It picks its layout from the page index in
            * its arguments, but a tap opens the store listing chosen by the shared currentPage.
            */
           public static class MoreAppsFragment extends Fragment {

                    /**
                     * Stores the page index under the arg_page key, which onCreateView and
                     * setUserVisibleHint read back. Keeping it in the argument bundle lets the
                     * framework restore it when it recreates the fragment.
                     */
                    public static MoreAppsFragment newInstance(int id) {
                             MoreAppsFragment fragment = new MoreAppsFragment();
                             Bundle args = new Bundle();
                             args.putInt("arg_page", id);
                             fragment.setArguments(args);
                             return fragment;
                    }

                    @Override
                    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                             Bundle args = getArguments();
                             int id = args.getInt("arg_page");

                             View view;
                             // Pages 1 and 2 get their own layouts; page 0, page 3 and any other
                             // index share the fragment_more_apps_3 layout.
                             switch (id) {
                                      case 0:
                                               view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_more_apps_3, null);
                                               break;
                                      case 1:
                                               view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_more_apps_1, null);
                                               break;
                                      case 2:
                                               view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_more_apps_2, null);
                                               break;
                                      default:
                                               view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_more_apps_3, null);
                             }

                             // The whole page is clickable. The listing opened depends on the
                             // static currentPage at click time, not on this fragment's own index:
                             // 1 and 2 map to their own apps, while 0, 3 and any other value fall
                             // to the default listing.
                             view.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                               Intent storeIntent;
                                               final String appLink;
                                               final String appLinkMarket;

                                               switch (currentPage) {
                                                        case 1:
                                                                 appLinkMarket = "market://details?id=com.example.ultimatefullbodyworkouts";
                                                                 appLink =  "https://play.google.com/store/apps/details?id=com.example.ultimatefullbodyworkouts";
                                                                 break;
                                                        case 2:
                                                                 appLinkMarket = "market://details?id=com.example.ultimatelowerbodyworkouts";
                                                                 appLink =  "https://play.google.com/store/apps/details?id=com.example.ultimatelowerbodyworkouts";
                                                                 break;
                                                        default:
                                                                 appLinkMarket = "market://details?id=com.example.ultimateupperbodyworkouts";
                                                                 appLink =  "https://play.google.com/store/apps/details?id=com.example.ultimateupperbodyworkouts";
                                               }

                                               // Prefer the store app, fall back to the web store page
                                               try {
                                                        // The market scheme resolves only when a store app
                                                        // is installed; otherwise startActivity throws
                                                        // ActivityNotFoundException, and the catch opens the
                                                        // same listing as a web page.
                                                        storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appLinkMarket));
                                                        startActivity(storeIntent);
                                               } catch (android.content.ActivityNotFoundException anfe) {
                                                        storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appLink));
                                                        startActivity(storeIntent);
                                               }
                                      }
                             });

                             return view;
                    }

                    /**
                     * Called as the pager marks this page visible. Recording its index in
                     * currentPage keeps the click target and the dot indicator in step with the
                     * page on screen; becoming hidden leaves currentPage unchanged.
                     */
                    @Override
                    public void setUserVisibleHint(boolean isVisibleToUser) {
                             super.setUserVisibleHint(isVisibleToUser);
                             Bundle args = getArguments();
                             if (isVisibleToUser) {
                                      currentPage = args.getInt("arg_page");
                             }
                    }
           }

          /**
           * Fills a workout card from the item at the same position and wires its buttons. Lock
           * state, training mode and unlock actions are all looked up in MainActivity by adapter
           * position, so list order and those per-position values must line up.
           */
          public void bindExerciseItem(final WorkoutViewHolder holder, final int position) {
               final MainMenuItem item = items.get(position);

               // Glide loads the item's image into the card's image view.
               com.bumptech.glide.Glide.with(context)
                        .load(item.getImage())
                        .into(holder.image);

               holder.title.setText(item.getTitle());
               holder.description.setText(item.getDescription());
               holder.minutes.setText(item.getMinutes());

               // Every view this method may hide or dim is reset to its default before the
               // branches below, so a rebind after the lock state changes starts from a known
               // state, not the previous one.
               holder.last_horizontal.setVisibility(View.GONE);
               holder.ll_coming_soon.setVisibility(View.GONE);

               // ImageView.setAlpha takes 0 to 255; 255 is fully opaque, and the locked branch
               // below drops it to 127, about half.
               holder.image.setAlpha(255);
               holder.image.setVisibility(View.VISIBLE);
               holder.ll_buttons.setVisibility(View.VISIBLE);
               holder.ll_install_now.setVisibility(View.GONE);
               holder.ll_minutes.setVisibility(View.VISIBLE);
               holder.ll_switch_row.setVisibility(View.VISIBLE);
               holder.ll_container.setVisibility(View.VISIBLE);

               // Only the exact string t counts as unlocked; every other value takes the locked
               // branch.
               final String unlocked = ((MainActivity) context).getWorkoutUnlock(position);

               if (unlocked.equals("t")) {
                        holder.ll_buttons.setVisibility(View.VISIBLE);
                        holder.ll_switch_row.setVisibility(View.VISIBLE);
                        holder.lock.setVisibility(View.GONE);
                        holder.ll_unlock.setVisibility(View.GONE);
                        // The workouts at positions 2 and 8 show no hard/normal switch even when
                        // unlocked.
                        if (position == 2 || position == 8) {
                                 holder.ll_switch_row.setVisibility(View.GONE);
                        }
               } else {
                        // Locked cards are dimmed and lose their buttons and mode switch; the lock
                        // icon and unlock row take their place.
                        holder.image.setAlpha(127);
                        holder.ll_buttons.setVisibility(View.GONE);
                        holder.ll_switch_row.setVisibility(View.GONE);
                        holder.lock.setVisibility(View.VISIBLE);
                        holder.ll_unlock.setVisibility(View.VISIBLE);

                        // getCompoundDrawables returns left, top, right and bottom in that order,
                        // so passing back indices 1 to 3 swaps only the left icon and keeps the
                        // others.
                        Drawable img1 = context.getResources().getDrawable(R.drawable.ic_play_circle_outline);
                        Drawable[] drawables1 = holder.unlock_video.getCompoundDrawables();
                        holder.unlock_video.setCompoundDrawablesWithIntrinsicBounds(img1, drawables1[1], drawables1[2], drawables1[3]);
                        holder.unlock_video.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
                        holder.unlock_video.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary));
                        // The video unlock button's icon, colours, enabled state and click action
                        // are set afresh on every locked bind, so nothing from an earlier bind
                        // carries over.
                        holder.unlock_video.setEnabled(true);
                        holder.unlock_video.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                          ((MainActivity) context).showUnlockDialog();
                                 }
                        });

                        // unlockCount is the value cached at the first bind. When it is 0 the
                        // button unlocks this workout directly. For example, with unlockCount 3
                        // the else branch labels it with the unlock-with-exercising text plus "
                        // (3)" and opens the exercise dialog with 3.
                        if (unlockCount == 0) {
                                 Drawable img = context.getResources().getDrawable(R.drawable.ic_lock);
                                 Drawable[] drawables = holder.unlock_exercise.getCompoundDrawables();
                                 holder.unlock_exercise.setCompoundDrawablesWithIntrinsicBounds(img, drawables[1], drawables[2], drawables[3]);
                                 holder.unlock_exercise.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
                                 holder.unlock_exercise.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary));
                                 holder.unlock_exercise.setText(context.getString(R.string.unlock));
                                 holder.unlock_exercise.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                                   ((MainActivity) context).unlockExercise(position);
                                          }
                                 });
                        } else {
                                 // The click handler reads the adapter's unlockCount field when
                                 // tapped, so it passes the cached count, not a fresh one.
                                 holder.unlock_exercise.setText(context.getString(R.string.unlock_with_exercising) + " (" + String.valueOf(unlockCount) + ")");
                                 holder.unlock_exercise.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                                   ((MainActivity) context).showExerciseToUnlockDialog(unlockCount);
                                          }
                                 });
                        }
               }

               // Training mode is stored per position, with t meaning hard and any other value
               // normal. It sets the switch state and its label, and picks which minutes value
               // replaces the one set above.
               final String trainingMode = ((MainActivity) context).getTrainingMode(position);

               if (trainingMode.equals("t")) {
                        holder.s_mode.setChecked(true);
                        holder.switch_mode_text.setText(context.getString(R.string.training_mode_hard));
                        holder.minutes.setText(item.getHardMinutes());
               } else {
                        holder.s_mode.setChecked(false);
                        holder.switch_mode_text.setText(context.getString(R.string.training_mode_normal));
                        holder.minutes.setText(item.getMinutes());
               }

               // A click listener, not a change listener, so the setChecked calls made while
               // binding save nothing. isChecked already reflects the toggle when onClick runs,
               // and the choice is saved as t or f.
               holder.s_mode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                 if (holder.s_mode.isChecked()) {
                                          holder.switch_mode_text.setText(context.getString(R.string.training_mode_hard));
                                          ((MainActivity) context).setTrainingMode(position, "t");
                                          holder.minutes.setText(item.getHardMinutes());
                                 } else {
                                          holder.switch_mode_text.setText(context.getString(R.string.training_mode_normal));
                                          ((MainActivity) context).setTrainingMode(position, "f");
                                          holder.minutes.setText(item.getMinutes());
                                 }
                        }
               });

               // Tapping the picture or the start button both go through openExercise, which
               // checks the lock state again at click time.
               holder.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                 openExercise(position);
                        }
               });

               holder.start.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                 openExercise(position);
                        }
               });

               // Maps the position to its guide screen; positions 0 and 3, and any position above
               // 9, have no guide and the tap does nothing.
               holder.exercise_guide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                 switch (position) {
                                          case 1:
                                                   ((MainActivity) context).openScreen("exercise_guide");
                                                   break;
                                          case 2:
                                                   ((MainActivity) context).openScreen("exercise_intense_cardio_guide");
                                                   break;
                                          case 4:
                                                   ((MainActivity) context).openScreen("exercise_total_core_workout_guide");
                                                   break;
                                          case 5:
                                                   ((MainActivity) context).openScreen("exercise_standing_abs_workout_guide");
                                                   break;
                                          case 6:
                                                   ((MainActivity) context).openScreen("exercise_bfbw_guide");
                                                   break;
                                          case 7:
                                                   ((MainActivity) context).openScreen("exercise_asw_guide");
                                                   break;
                                          case 8:
                                                   ((MainActivity) context).openScreen("exercise_fmaw_guide");
                                                   break;
                                          case 9:
                                                   ((MainActivity) context).openScreen("exercise_aspaw_guide");
                                                   break;

                                 }
                        }
               });
          }

          /**
           * Binds row 3. It builds a new page adapter on the activity's support fragment manager
           * and moves the pager to the shared currentPage, so the last chosen page reappears after
           * a rebind.
           */
          public void bindMorePagesItem(final WorkoutViewHolder holder) {
               MoreAppsPagerAdapter adapter = new MoreAppsPagerAdapter(((MainActivity) context).getSupportFragmentManager(), context.getApplicationContext());
               holder.pager.setAdapter(adapter);
               holder.pager.setCurrentItem(currentPage);

               // Selecting a page stores its index in currentPage and redraws the dots; scroll
               // progress and scroll state are ignored.
               holder.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int position) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                                 currentPage = position;
                                 updatePageIndicator(holder);
                        }
               });

               // The dots are drawn once here for the restored page, because setCurrentItem ran
               // before this listener was added and so could not notify it.
               updatePageIndicator(holder);
          }

          /**
           * Clears all four dots, then lights the one for currentPage: 0 to 2 light dots 1 to 3,
           * and 3 or any other value lights the fourth.
           */
          public void updatePageIndicator(final WorkoutViewHolder holder) {
               holder.frag_1.setBackgroundResource(R.drawable.circle);
               holder.frag_2.setBackgroundResource(R.drawable.circle);
               holder.frag_3.setBackgroundResource(R.drawable.circle);
               holder.frag_4.setBackgroundResource(R.drawable.circle);

               switch (currentPage) {
                        case 0:
                                 holder.frag_1.setBackgroundResource(R.drawable.circle_on);
                                 break;
                        case 1:
                                 holder.frag_2.setBackgroundResource(R.drawable.circle_on);
                                 break;
                        case 2:
                                 holder.frag_3.setBackgroundResource(R.drawable.circle_on);
                                 break;
                        default:
                                 holder.frag_4.setBackgroundResource(R.drawable.circle_on);
                                 break;
               }
          }

          /**
           * Reads the remaining-exercise count once for the adapter's lifetime, then binds row 3
           * as the pager and every other row as a workout card. Row 0 is bound as a workout, but
           * its container is then hidden.
           */
          @Override
          public void onBindViewHolder(final WorkoutViewHolder holder, final int position) {
               if (!unlockStateLoaded) {
                        unlockCount = ((MainActivity) context).getRemainingExercises();
                        unlockStateLoaded = true;
               }

               // Position 3 holds the more-apps pager instead of a workout
               if (position == 3) {
                        bindMorePagesItem(holder);
               }else{
                        bindExerciseItem(holder, position);
               }

               if (position == 0) {
                    holder.ll_container.setVisibility(View.GONE);
               }
          }

          /**
           * Opens the workout screen for a position whose unlock value is t; any other value shows
           * the unlock dialog instead. Unlocked positions with no case, such as 0 or any above 9,
           * do nothing.
           */
          public void openExercise(int position) {

                    switch (((MainActivity) context).getWorkoutUnlock(position)) {
                         case "t":
                                  switch (position) {
                                           case 1:
                                                    ((MainActivity) context).openScreen("exercise");
                                                    break;
                                           case 2:
                                                    ((MainActivity) context).openScreen("exercise_intense_cardio");
                                                    break;
                                           case 4:
                                                    ((MainActivity) context).openScreen("exercise_total_core_workout");
                                                    break;
                                           case 5:
                                                    ((MainActivity) context).openScreen("exercise_standing_abs_workout");
                                                    break;
                                           case 6:
                                                    ((MainActivity) context).openScreen("exercise_bfbw_workout");
                                                    break;
                                           case 7:
                                                    ((MainActivity) context).openScreen("exercise_asw_workout");
                                                    break;
                                           case 8:
                                                    ((MainActivity) context).openScreen("exercise_fmaw_workout");
                                                    break;
                                           case 9:
                                                    ((MainActivity) context).openScreen("exercise_aspaw_workout");
                                                    break;
                                           // Position 3 opens a store listing with campaign
                                           // parameters, trying the store app first and the web
                                           // page if no app can take the market link.
                                           case 3:
                                                    try {
                                                             context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.ultimatefullbodyworkouts&utm_source=ultimateabandcoreworkouts&utm_medium=banner&utm_campaign=Promo")));
                                                    } catch (android.content.ActivityNotFoundException anfe) {
                                                             context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.ultimatefullbodyworkouts&utm_source=ultimateabandcoreworkouts&utm_medium=banner&utm_campaign=Promo")));
                                                    }
                                                    break;
                                  }
                                  break;
                         default:
                                  ((MainActivity) context).showUnlockDialog();
                    }
          }

          /**
           * The row count follows the list passed in; the entry at index 3 is counted but never
           * read, since that row is the pager.
           */
          @Override
          public int getItemCount() {
               return items.size();
          }

          /**
           * Returning the position gives every row its own view type. onCreateViewHolder uses it
           * to choose row 3's layout, and RecyclerView only reuses a holder for the same position
           * it was created for.
           */
          @Override
          public int getItemViewType(int position) {
                    return position;
          }
}
