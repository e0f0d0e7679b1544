package appstate;

/** App-wide state that the main activity reads. */
public class AppState {
    /** Ad-free: blocks the Five fallback interstitial and the launch counter. Nothing sets it yet. */
    public static boolean adFree;
}
