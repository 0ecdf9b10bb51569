/*
 * Holds two kinds of constants: scalar ints from 0 to 24, and int arrays of larger values whose
 * lengths run from 1 to 125. The scalar ints are compile-time constants, so Java copies each value
 * into every class that references it, and changing one means recompiling those classes. The
 * arrays are built once, when this class is initialized, and are then shared by reference. The
 * same value often sits at different positions in different arrays, so a position is meaningful
 * only for the array it was chosen for.
 */
package app.resources;

public final class StyleableIds {
	/**
	 * Values in this group run from 1 to 24, and some repeat under different names. For example,
	 * attrFifteenA and attrFifteenE both equal 15, so either name selects the same slot of
	 * whichever array it is used with.
	 */
	public static final int attrOneA = 1;
	public static final int attrElevenA = 11;
	public static final int attrFifteenA = 15;
	public static final int attrTwoB = 2;
	public static final int attrTwelveB = 12;
	public static final int attrSixteenB = 16;
	public static final int attrThreeC = 3;
	public static final int attrThirteenC = 13;
	public static final int attrSeventeenC = 17;
	public static final int attrFourteenD = 14;
	public static final int attrEighteenD = 18;
	public static final int attrFifteenE = 15;
	public static final int attrNineteenE = 19;
	public static final int attrSixteenF = 16;
	public static final int attrTwentyF = 20;
	public static final int attrSeventeenG = 17;
	public static final int attrTwentyOneG = 21;
	public static final int attrEighteenH = 18;
	public static final int attrTwentyTwoH = 22;
	public static final int attrNineteenI = 19;
	public static final int attrTwentyThreeI = 23;
	public static final int attrTwentyJ = 20;
	/**
	 * This is the largest scalar value here. Used as a position, 24 stays in range only for an
	 * array of at least 25 entries, such as attrSetMain with 29; for attrSetO0, with 24 entries
	 * (positions 0 to 23), it would throw ArrayIndexOutOfBoundsException.
	 */
	public static final int attrTwentyFourJ = 24;
	public static final int attrTwentyOneK = 21;
	public static final int attrTwentyTwoL = 22;
	public static final int attrTwentyThreeM = 23;
	/**
	 * The index group restarts from 0 several times, so one number appears under many names;
	 * indexZeroN, indexZeroQ, indexZeroA and others all equal 0. A name carries only a number, not
	 * the array it belongs to.
	 */
	public static final int indexZeroN = 0;
	public static final int indexOneO = 1;
	public static final int indexTwoP = 2;
	public static final int indexZeroQ = 0;
	public static final int indexOneR = 1;
	public static final int indexTwoS = 2;
	public static final int indexThreeT = 3;
	public static final int indexFourU = 4;
	public static final int indexFiveV = 5;
	public static final int indexSixW = 6;
	public static final int indexSevenX = 7;
	public static final int indexEightY = 8;
	public static final int indexNineZ = 9;
	public static final int indexTenA = 10;
	public static final int indexZeroA = 0;
	public static final int indexElevenB = 11;
	public static final int indexTwelveC = 12;
	public static final int indexZeroE = 0;
	public static final int indexOneE = 0;
	public static final int indexOneF = 1;
	public static final int indexTwoG = 2;
	public static final int indexZeroH = 0;
	public static final int indexOneI = 1;
	public static final int indexZeroI = 0;
	public static final int indexTwoJ = 2;
	public static final int indexOneJ = 1;
	public static final int indexThreeK = 3;
	public static final int indexTwoK = 2;
	public static final int indexFourL = 4;
	public static final int indexZeroL = 0;
	public static final int indexFiveM = 5;
	public static final int indexOneM = 1;
	public static final int indexTwoN = 2;
	public static final int indexThreeO = 3;
	public static final int indexZeroP = 0;
	public static final int indexZeroPZ = 0;
	public static final int indexFourP = 4;
	public static final int indexOneQ = 1;
	public static final int indexOneQZ = 1;
	public static final int indexFiveQ = 5;
	public static final int indexTwoR = 2;
	public static final int indexSixR = 6;
	public static final int indexThreeS = 3;
	public static final int indexSevenS = 7;
	public static final int indexFourT = 4;
	public static final int indexEightT = 8;
	public static final int indexFiveU = 5;
	public static final int indexNineU = 9;
	public static final int indexSixV = 6;
	public static final int indexTenV = 10;
	public static final int indexSevenW = 7;
	public static final int indexElevenW = 11;
	public static final int indexEightX = 8;
	public static final int indexTwelveX = 12;
	public static final int indexNineY = 9;
	public static final int indexThirteenY = 13;
	public static final int indexZeroZ = 0;
	public static final int indexTenZ = 10;
	/**
	 * The largest index value is 14, so an array used with it needs at least 15 entries.
	 * attrSetI1, with 14 entries, tops out at position 13.
	 */
	public static final int indexFourteenZ = 14;

	/**
	 * Holds 29 values in ascending order at positions 0 to 28. Its values 2130903190 to 2130903195
	 * sit at positions 3 to 8 here but at 5 to 10 in attrSetQQ, so an index chosen for one array
	 * cannot be reused for another. Here and in every array below, final fixes only the reference:
	 * any code can still overwrite the entries, and every reader of the field sees the change.
	 */
	public static final int[] attrSetMain = new int[] {
		2130903094, 2130903095, 2130903096, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903209, 2130903214
		, 2130903215, 2130903234, 2130903277, 2130903282, 2130903287, 2130903288, 2130903290, 2130903301, 2130903311, 2130903357, 2130903393
		, 2130903410, 2130903414, 2130903415, 2130903461, 2130903464, 2130903534, 2130903544
	};
	/**
	 * Holds a single entry, so only position 0 is valid. The same value also opens attrSetM and
	 * attrSetM0, but each new int[] is a separate object, so writing into one array leaves the
	 * others unchanged.
	 */
	public static final int[] attrSetAndroidB = new int[] {
		16842931
	};
	public static final int[] attrSetAndroidC = new int[] {
		16843071
	};
	/**
	 * Holds six entries. Five of them also appear in attrSetMain; only 2130903170 does not.
	 */
	public static final int[] attrSetCompactD = new int[] {
		2130903094, 2130903095, 2130903170, 2130903277, 2130903464, 2130903544
	};
	public static final int[] attrSetSmallE = new int[] {
		2130903239, 2130903302
	};
	/**
	 * Holds eight ascending entries: the one value below 2130903040 comes first, at position 0,
	 * and the larger ones follow.
	 */
	public static final int[] attrSetGroupF = new int[] {
		16842994, 2130903128, 2130903129, 2130903346, 2130903347, 2130903390, 2130903438, 2130903439
	};
	public static final int[] attrSetGroupG = new int[] {
		16842964, 16843919, 16844096, 2130903234, 2130903240, 2130903340
	};
	/**
	 * Holds four consecutive values, 2130903451 to 2130903454, at positions 0 to 3.
	 */
	public static final int[] attrSetN = new int[] {
		2130903451, 2130903452, 2130903453, 2130903454
	};
	public static final int[] attrSetO = new int[] {
		2130903337, 2130903338
	};
	public static final int[] attrSetR = new int[] {
		16843033, 2130903448, 2130903532, 2130903533
	};
	public static final int[] attrSetS = new int[] {
		16843074, 2130903529, 2130903530, 2130903531
	};
	public static final int[] attrSetT = new int[] {
		16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};
	/**
	 * Holds 21 entries. Its values at positions 15, 16, 19 and 20 (2130903263, 2130903271,
	 * 2130903496, 2130903522) are the last four entries of attrSetKK, where they sit at positions
	 * 12 to 15.
	 */
	public static final int[] attrSetLarge = new int[] {
		16842804, 2130903089, 2130903090, 2130903091, 2130903092, 2130903093, 2130903219, 2130903220, 2130903221, 2130903222, 2130903224
		, 2130903225, 2130903226, 2130903227, 2130903260, 2130903263, 2130903271, 2130903318, 2130903341, 2130903496, 2130903522
	};
	/**
	 * The largest array here, with 125 ascending entries at positions 0 to 124. Only the first two
	 * values are below 2130903040.
	 */
	public static final int[] attrSetFull = new int[] {
		16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048
		, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060
		, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903073
		, 2130903079, 2130903080, 2130903081, 2130903082, 2130903088, 2130903107, 2130903121, 2130903122, 2130903123, 2130903124, 2130903125
		, 2130903131, 2130903132, 2130903142, 2130903146, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182
		, 2130903183, 2130903184, 2130903187, 2130903202, 2130903211, 2130903212, 2130903213, 2130903216, 2130903218, 2130903229, 2130903230
		, 2130903231, 2130903232, 2130903233, 2130903287, 2130903300, 2130903342, 2130903343, 2130903344, 2130903345, 2130903348, 2130903349
		, 2130903350, 2130903351, 2130903352, 2130903353, 2130903354, 2130903355, 2130903356, 2130903401, 2130903402, 2130903403, 2130903409
		, 2130903411, 2130903418, 2130903419, 2130903420, 2130903421, 2130903430, 2130903431, 2130903432, 2130903433, 2130903445, 2130903446
		, 2130903468, 2130903507, 2130903508, 2130903509, 2130903510, 2130903512, 2130903513, 2130903514, 2130903515, 2130903518, 2130903519
		, 2130903546, 2130903547, 2130903548, 2130903549, 2130903556, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563
		, 2130903564, 2130903565, 2130903566, 2130903567
	};
	public static final int[] attrSetW = new int[] {
		2130903097, 2130903248, 2130903249, 2130903250, 2130903251, 2130903252, 2130903283
	};
	/**
	 * Holds ten entries and shares five values with attrSetT0 (2130903234, 2130903305, 2130903310,
	 * 2130903315, 2130903377), each at a different position in each array.
	 */
	public static final int[] attrSetX = new int[] {
		2130903234, 2130903305, 2130903307, 2130903309, 2130903310, 2130903313, 2130903314, 2130903315, 2130903317, 2130903377
	};
	public static final int[] attrSetY = new int[] {
		2130903101, 2130903102, 2130903104, 2130903105
	};
	public static final int[] attrSetD = new int[] {
		2130903083
	};
	/**
	 * Holds 13 entries. Its position 0 holds the same value as the single entry of
	 * attrSetAndroidC, and position 1 holds the same value as position 1 of attrSetQQ.
	 */
	public static final int[] attrSetEx = new int[] {
		16843071, 16843072, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903196, 2130903197, 2130903198
		, 2130903199, 2130903200
	};
	/**
	 * Holds 29 ascending entries, the same length as attrSetMain but with different contents.
	 */
	public static final int[] attrSetF = new int[] {
		16842804, 16842923, 16843087, 16843237, 2130903144, 2130903145, 2130903147, 2130903148, 2130903149, 2130903151, 2130903152
		, 2130903153, 2130903154, 2130903159, 2130903160, 2130903161, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169
		, 2130903281, 2130903291, 2130903294, 2130903423, 2130903436, 2130903520, 2130903523
	};
	public static final int[] attrSetGx = new int[] {
		2130903143, 2130903155, 2130903156, 2130903157, 2130903440, 2130903441
	};
	public static final int[] attrSetH = new int[] {
		2130903173, 2130903174, 2130903201, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903425
		, 2130903427, 2130903456, 2130903534, 2130903535, 2130903545
	};
	public static final int[] attrSetI = new int[] {
		2130903324, 2130903325
	};
	public static final int[] attrSetJ = new int[] {
		16843173, 16843551, 2130903084
	};
	public static final int[] attrSetK = new int[] {
		16843015, 2130903126, 2130903133, 2130903134
	};
	public static final int[] attrSetL = new int[] {
		2130903316, 2130903455
	};
	public static final int[] attrSetM = new int[] {
		16842931, 2130903321, 2130903322, 2130903323, 2130903326, 2130903330, 2130903331
	};
	public static final int[] attrSetNx = new int[] {
		2130903110, 2130903111
	};
	public static final int[] attrSetOx = new int[] {
		2130903086, 2130903087, 2130903099, 2130903175, 2130903223, 2130903274, 2130903444, 2130903525
	};
	public static final int[] attrSetP = new int[] {
		2130903097, 2130903098, 2130903106, 2130903234, 2130903253, 2130903254, 2130903281, 2130903289, 2130903363, 2130903413, 2130903423
		, 2130903436, 2130903555
	};
	public static final int[] attrSetD0 = new int[] {
		2130903100
	};
	public static final int[] attrSetF0 = new int[] {
		2130903264, 2130903265, 2130903266, 2130903267, 2130903268, 2130903269
	};
	public static final int[] attrSetG0 = new int[] {
		16844082, 16844083, 16844095, 16844143, 16844144, 2130903262, 2130903270, 2130903271, 2130903272, 2130903554
	};
	public static final int[] attrSetH0 = new int[] {
		16843017, 16843264, 2130903273
	};
	public static final int[] attrSetL0 = new int[] {
		16842927, 16842948, 16843046, 16843047, 16843048, 2130903215, 2130903217, 2130903376, 2130903435
	};
	public static final int[] attrSetM0 = new int[] {
		16842931, 16842996, 16842997, 16843137
	};
	public static final int[] attrSetN0 = new int[] {
		16843436, 16843437
	};
	/**
	 * Holds 24 entries at positions 0 to 23. The last two, at 22 and 23, are the same values that
	 * attrSetNN holds at 0 and 1.
	 */
	public static final int[] attrSetO0 = new int[] {
		16842965, 16842966, 16842967, 16842968, 16842969, 16843191, 16843192, 16843193, 16843194, 16843699, 16843700
		, 2130903077, 2130903078, 2130903097, 2130903098, 2130903204, 2130903290, 2130903292, 2130903293, 2130903295, 2130903296, 2130903423
		, 2130903457, 2130903458
	};
	public static final int[] attrSetNN = new int[] {
		2130903457, 2130903458
	};
	/**
	 * Holds 32 ascending entries. Positions 0 and 1 repeat attrSetNx, and the single value of
	 * attrSetC1 appears here at position 16.
	 */
	public static final int[] attrSetOO = new int[] {
		2130903110, 2130903111, 2130903150, 2130903158, 2130903162, 2130903176, 2130903177, 2130903183, 2130903184, 2130903186, 2130903233
		, 2130903261, 2130903359, 2130903360, 2130903394, 2130903426, 2130903442, 2130903492, 2130903497, 2130903498, 2130903499, 2130903500
		, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903511, 2130903516, 2130903517, 2130903521
	};
	public static final int[] attrSetPP = new int[] {
		2130903327, 2130903328, 2130903329, 2130903332, 2130903333, 2130903334, 2130903335, 2130903336, 2130903339
	};
	/**
	 * Holds six entries and shares five of them with attrSetR0. The last value, 16843232, is not
	 * in attrSetR0, which has 16843233 instead.
	 */
	public static final int[] attrSetQ = new int[] {
		16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};
	public static final int[] attrSetR0 = new int[] {
		16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236
		, 16843237, 16843375, 2130903053, 2130903071, 2130903072, 2130903085, 2130903189, 2130903295, 2130903296, 2130903395, 2130903434
		, 2130903550
	};
	public static final int[] attrSetS0 = new int[] {
		16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903412, 2130903459
	};
	/**
	 * Holds twelve ascending entries: three smaller values first, then nine larger ones.
	 */
	public static final int[] attrSetT0 = new int[] {
		16842964, 16842973, 16843039, 2130903234, 2130903276, 2130903305, 2130903306, 2130903308, 2130903310, 2130903312, 2130903315
		, 2130903377
	};
	public static final int[] attrSetU0 = new int[] {
		16843126, 16843465, 2130903396
	};
	public static final int[] attrSetV0 = new int[] {
		2130903450
	};
	public static final int[] attrSetW0 = new int[] {
		2130903397, 2130903400
	};
	public static final int[] attrSetX0 = new int[] {
		16842948, 16842993, 2130903255, 2130903256, 2130903257, 2130903258, 2130903259, 2130903320, 2130903422, 2130903443, 2130903449
	};
	public static final int[] attrSetY0 = new int[] {
		2130903303
	};
	public static final int[] attrSetZ0 = new int[] {
		2130903103
	};
	public static final int[] attrSetB1 = new int[] {
		16842970, 16843039, 16843296, 16843364, 2130903164, 2130903188, 2130903210, 2130903275, 2130903297, 2130903319, 2130903416
		, 2130903417, 2130903428, 2130903429, 2130903460, 2130903465, 2130903557
	};
	public static final int[] attrSetC1 = new int[] {
		2130903442
	};
	public static final int[] attrSetD1 = new int[] {
		16843039, 2130903234, 2130903361
	};
	public static final int[] attrSetH1 = new int[] {
		16842930, 16843126, 16843131, 16843362, 2130903410
	};
	public static final int[] attrSetI1 = new int[] {
		16843044, 16843045, 16843074, 2130903437, 2130903447, 2130903466, 2130903467, 2130903469, 2130903526, 2130903527, 2130903528
		, 2130903551, 2130903552, 2130903553
	};
	public static final int[] attrSetJ1 = new int[] {
		16842754, 16842994, 16843087
	};
	/**
	 * Holds 25 ascending entries from 2130903470 to 2130903495. 2130903492 is skipped, so from
	 * 2130903493 on each value sits one position lower than its offset from 2130903470 suggests:
	 * 2130903493 is at position 22, not 23. The skipped value appears in attrSetOO at position 17.
	 */
	public static final int[] attrSetK1 = new int[] {
		2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479
		, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490
		, 2130903491, 2130903493, 2130903494, 2130903495
	};
	/**
	 * Holds 16 entries: twelve smaller values at positions 0 to 11, then four that also appear in
	 * attrSetLarge.
	 */
	public static final int[] attrSetKK = new int[] {
		16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165
		, 2130903263, 2130903271, 2130903496, 2130903522
	};
	public static final int[] attrSetLL = new int[] {
		16842906, 16843088, 2130903112, 2130903113, 2130903114, 2130903115, 2130903116, 2130903117, 2130903118, 2130903119, 2130903120
		, 2130903205, 2130903206, 2130903207, 2130903208, 2130903237, 2130903238, 2130903278, 2130903279, 2130903280, 2130903284, 2130903285
		, 2130903286, 2130903404, 2130903405, 2130903406, 2130903407, 2130903408
	};
	public static final int[] attrSetMM = new int[] {
		16842804, 2130903235, 2130903236
	};
	/**
	 * Holds 30 entries. It contains the six consecutive values 2130903190 to 2130903195 at
	 * positions 5 to 10, the same run attrSetMain holds at positions 3 to 8.
	 */
	public static final int[] attrSetQQ = new int[] {
		16842927, 16843072, 2130903127, 2130903171, 2130903172, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195
		, 2130903357, 2130903358, 2130903362, 2130903377, 2130903391, 2130903392, 2130903410, 2130903461, 2130903462, 2130903463, 2130903534
		, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543
	};
	public static final int[] attrSetRR = new int[] {
		16842752, 16842970, 2130903398, 2130903399, 2130903524
	};
	public static final int[] attrSetSS = new int[] {
		16842964, 2130903097, 2130903098
	};
	/**
	 * Holds three entries, all also present elsewhere: 16842960 in attrSetQ and attrSetR0, and
	 * 16842994 in attrSetGroupF and attrSetJ1.
	 */
	public static final int[] attrSetTT = new int[] {
		16842960, 16842994, 16842995
	};
}
