package app.layout;

/**
 * The achievement rank sheet of the room's rank panels. Its rows' shared click listeners
 * (DialogActionClickListener, RoomActionClickListener) read only its placeholder constant.
 */
public final class AchievementRankDialog {
    public static final int DEFAULT_VALUE = 0;

    private AchievementRankDialog() {
    }
}
