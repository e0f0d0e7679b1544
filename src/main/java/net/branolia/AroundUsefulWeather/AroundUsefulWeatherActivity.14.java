package net.branolia.AroundUsefulWeather;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that is also its own click listener. Every setNextFocus*Id call below takes a raw view
 * id, not a view, so each number must equal the id of the view meant to receive focus. Changing a
 * layout id without changing the matching number here leaves that link pointing somewhere else.
 */
public class AroundUsefulWeatherActivity extends AppCompatActivity implements View.OnClickListener
{

	/**
	 * Only its right neighbour is set. It is 2131362028 when autoLoad is on and 2131362490 in
	 * every layout mode when it is off.
	 */
	public CityListView listView;
	
	/**
	 * Static, so one value is shared by every instance of this activity. updateFocusIds handles 0
	 * to 3, which treat 6, 4, 2 and 1 rows as full. Any other value changes no links at all while
	 * autoLoad is off.
	 */
	public static int layoutMode;
	/**
	 * Read only when autoLoad is on, where it takes the place of a row's delete button. Only its
	 * left and right neighbours are set; up and down are never touched here.
	 */
	public ImageButton closeButton2;
	/**
	 * Only indices 1 to 6 are wired, so with autoLoad off the array needs at least 7 entries.
	 * Index 0 is never read by updateFocusIds.
	 */
	public ImageButton [] deleteButtons;
	/**
	 * Indices 0 to 6 are wired in every layout mode when autoLoad is off, even slots past the
	 * number of full rows.
	 */
	public Button [] slotButtons;
	/**
	 * This array, rightArrows, bottomArrows and backButtons are indexed by row. Entry 0 is read
	 * only when autoLoad is on. Entries 1 to 6 are read only when it is off, and only for rows the
	 * current mode treats as full.
	 */
	public ImageButton [] leftArrows;
	public ImageButton [] rightArrows;
    public ImageButton [] bottomArrows;
    /**
     * Only its left neighbour is set. With autoLoad off it points to 2131362489 + N, where N is
     * the number of full rows, e.g. 2131362493 in mode 1 where N is 4.
     */
    public Button leftButton;
    public ImageButton [] backButtons;
    public int countA5;
    /**
     * Checked before layoutMode. When true, only the single row at index 0 is wired, and
     * slotButtons and deleteButtons keep whatever links an earlier call gave them.
     */
    public boolean autoLoad;

	// Wires the D-pad focus order between the list, the city slots and their arrow buttons
	// for the current layout and the arrows that are visible.
	public void updateFocusIds(){
        // Links are only ever set, never cleared, and each visibility is read once per call. Any
        // view the taken branch does not touch keeps its link from an earlier call. This must run
        // again after autoLoad, layoutMode or the visibility of any arrow or back button changes,
        // or focus follows the old arrangement.
        if ( autoLoad ) {
            leftButton.setNextFocusLeftId(2131362028);
            listView.setNextFocusRightId(2131362028);
            // Only VISIBLE counts; INVISIBLE and GONE both take the else branch. With the back
            // button shown, left from closeButton2 goes to 2131361984. The back button's own up,
            // right and down then return to 2131362028 and its left goes to 2131362229.
            if ( backButtons[0].getVisibility() == View.VISIBLE ){
                closeButton2.setNextFocusLeftId(2131361984);
                backButtons[0].setNextFocusRightId(2131362028);
                backButtons[0].setNextFocusUpId(2131362028);
                backButtons[0].setNextFocusLeftId(2131362229);
                backButtons[0].setNextFocusDownId(2131362028);
            } else {
                closeButton2.setNextFocusLeftId(2131362229);
            }
            // Precedence is bottom arrow, then right arrow, then left arrow. The winning case
            // decides where right from closeButton2 leads. The bottom and left-only cases put one
            // arrow in the path; the right-arrow case chains two before leaving the row.
            if ( leftArrows[0].getVisibility() == View.VISIBLE || rightArrows[0].getVisibility() == View.VISIBLE || bottomArrows[0].getVisibility() == View.VISIBLE ) {
                // Bottom arrow shown: right runs closeButton2 → 2131362426 → 2131362017, and its
                // other three directions return to 2131362028. The left and right arrows are not
                // touched in this case and keep older links.
                if ( bottomArrows[0].getVisibility() == View.VISIBLE ) {
                    closeButton2.setNextFocusRightId(2131362426);
                    bottomArrows[0].setNextFocusRightId(2131362017);
                    bottomArrows[0].setNextFocusUpId(2131362028);
                    bottomArrows[0].setNextFocusLeftId(2131362028);
                    bottomArrows[0].setNextFocusDownId(2131362028);
                } else if ( rightArrows[0].getVisibility() == View.VISIBLE ) {
                    closeButton2.setNextFocusRightId(2131362213);
                    leftArrows[0].setNextFocusRightId(2131362236);
                    leftArrows[0].setNextFocusUpId(2131362028);
                    leftArrows[0].setNextFocusLeftId(2131362028);
                    leftArrows[0].setNextFocusDownId(2131362028);
                    rightArrows[0].setNextFocusRightId(2131362017);
                    rightArrows[0].setNextFocusUpId(2131362028);
                    rightArrows[0].setNextFocusLeftId(2131362213);
                    rightArrows[0].setNextFocusDownId(2131362028);
                } else {
                    closeButton2.setNextFocusRightId(2131362213);
                    leftArrows[0].setNextFocusRightId(2131362017);
                    leftArrows[0].setNextFocusUpId(2131362028);
                    leftArrows[0].setNextFocusLeftId(2131362028);
                    leftArrows[0].setNextFocusDownId(2131362028);
                }
            } else {
                // No arrow shown, so right from closeButton2 skips straight to 2131362017, where
                // every arrow chain above also ends.
                closeButton2.setNextFocusRightId(2131362017);
            }
        } else {
            // Modes 0 to 3 differ only in N, the number of full rows: 6, 4, 2 and 1. Rows 1 to N
            // get wiring that depends on arrow and back button visibility, and rows N+1 to 6 get a
            // fixed chain. Row N's down and its chain end exit to 2131362017, and the slot row
            // wraps after slot N. leftButton and slot 0 also depend on N, so all of these move
            // together when N changes.
            switch (layoutMode){
                case 0: {
                    // 2131362489 + N with N = 6 gives 2131362495.
                    leftButton.setNextFocusLeftId(2131362495);
                    listView.setNextFocusRightId(2131362490);

                    // Row i follows fixed offsets. Up from deleteButtons[i] is 2131362488 + i,
                    // except row 1 which uses 2131362231. Down is 2131362490 + i. The back button
                    // target is 2131361984 + i, and arrows and back button return to 2131362489 +
                    // i. For row 1 that gives down 2131362491, back 2131361985 and return
                    // 2131362490.
                    deleteButtons[1].setNextFocusUpId(2131362231);
                    // Only a VISIBLE back button is put in the path. Otherwise left from the
                    // delete button reuses its up target, so pressing left never lands on a hidden
                    // view.
                    if ( backButtons[1].getVisibility() == View.VISIBLE ){
                        deleteButtons[1].setNextFocusLeftId(2131361985);
                        backButtons[1].setNextFocusRightId(2131362490);
                        backButtons[1].setNextFocusUpId(2131362490);
                        // Row 1's back button goes left to 2131362229, the same id the autoLoad
                        // row uses, instead of to an earlier row's id. Later rows use 2131362488 +
                        // i.
                        backButtons[1].setNextFocusLeftId(2131362229);
                        backButtons[1].setNextFocusDownId(2131362490);
                    } else {
                        deleteButtons[1].setNextFocusLeftId(2131362231);
                    }
                    deleteButtons[1].setNextFocusDownId(2131362491);
                    // Same precedence as the autoLoad row. Row i's first target is 2131362426 + i
                    // for a bottom arrow and 2131362213 + i otherwise. The two-arrow chain passes
                    // through 2131362236 + i, giving 2131362427, 2131362214 and 2131362237 for row
                    // 1. The arrow that ends the chain goes right to 2131362490 + i.
                    if ( leftArrows[1].getVisibility() == View.VISIBLE || rightArrows[1].getVisibility() == View.VISIBLE || bottomArrows[1].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[1].getVisibility() == View.VISIBLE ) {
                            deleteButtons[1].setNextFocusRightId(2131362427);
                            bottomArrows[1].setNextFocusRightId(2131362491);
                            bottomArrows[1].setNextFocusUpId(2131362490);
                            bottomArrows[1].setNextFocusLeftId(2131362490);
                            bottomArrows[1].setNextFocusDownId(2131362490);
                        } else if ( rightArrows[1].getVisibility() == View.VISIBLE ) {
                            deleteButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362237);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                            rightArrows[1].setNextFocusRightId(2131362491);
                            rightArrows[1].setNextFocusUpId(2131362490);
                            rightArrows[1].setNextFocusLeftId(2131362214);
                            rightArrows[1].setNextFocusDownId(2131362490);
                        } else {
                            deleteButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362491);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                        }
                    } else {
                        deleteButtons[1].setNextFocusRightId(2131362491);
                    }


                    deleteButtons[2].setNextFocusUpId(2131362490);
                    if (backButtons[2].getVisibility() == View.VISIBLE) {
                        deleteButtons[2].setNextFocusLeftId(2131361986);
                        backButtons[2].setNextFocusRightId(2131362491);
                        backButtons[2].setNextFocusUpId(2131362491);
                        backButtons[2].setNextFocusLeftId(2131362490);
                        backButtons[2].setNextFocusDownId(2131362491);
                    } else {
                        deleteButtons[2].setNextFocusLeftId(2131362490);
                    }
                    deleteButtons[2].setNextFocusDownId(2131362492);
                    if ( leftArrows[2].getVisibility() == View.VISIBLE || rightArrows[2].getVisibility() == View.VISIBLE || bottomArrows[2].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[2].getVisibility() == View.VISIBLE ) {
                            deleteButtons[2].setNextFocusRightId(2131362428);
                            bottomArrows[2].setNextFocusRightId(2131362492);
                            bottomArrows[2].setNextFocusUpId(2131362491);
                            bottomArrows[2].setNextFocusLeftId(2131362491);
                            bottomArrows[2].setNextFocusDownId(2131362491);
                        } else if ( rightArrows[2].getVisibility() == View.VISIBLE ) {
                            deleteButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362238);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                            rightArrows[2].setNextFocusRightId(2131362492);
                            rightArrows[2].setNextFocusUpId(2131362491);
                            rightArrows[2].setNextFocusLeftId(2131362215);
                            rightArrows[2].setNextFocusDownId(2131362491);
                        } else {
                            deleteButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362492);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                        }
                    } else {
                        deleteButtons[2].setNextFocusRightId(2131362492);
                    }


                    deleteButtons[3].setNextFocusUpId(2131362491);
                    if (backButtons[3].getVisibility() == View.VISIBLE) {
                        deleteButtons[3].setNextFocusLeftId(2131361987);
                        backButtons[3].setNextFocusRightId(2131362492);
                        backButtons[3].setNextFocusUpId(2131362492);
                        backButtons[3].setNextFocusLeftId(2131362491);
                        backButtons[3].setNextFocusDownId(2131362492);
                    } else {
                        deleteButtons[3].setNextFocusLeftId(2131362491);
                    }
                    deleteButtons[3].setNextFocusDownId(2131362493);
                    if ( leftArrows[3].getVisibility() == View.VISIBLE || rightArrows[3].getVisibility() == View.VISIBLE || bottomArrows[3].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[3].getVisibility() == View.VISIBLE ) {
                            deleteButtons[3].setNextFocusRightId(2131362429);
                            bottomArrows[3].setNextFocusRightId(2131362493);
                            bottomArrows[3].setNextFocusUpId(2131362492);
                            bottomArrows[3].setNextFocusLeftId(2131362492);
                            bottomArrows[3].setNextFocusDownId(2131362492);
                        } else if ( rightArrows[3].getVisibility() == View.VISIBLE ) {
                            deleteButtons[3].setNextFocusRightId(2131362216);
                            leftArrows[3].setNextFocusRightId(2131362239);
                            leftArrows[3].setNextFocusUpId(2131362492);
                            leftArrows[3].setNextFocusLeftId(2131362492);
                            leftArrows[3].setNextFocusDownId(2131362492);
                            rightArrows[3].setNextFocusRightId(2131362493);
                            rightArrows[3].setNextFocusUpId(2131362492);
                            rightArrows[3].setNextFocusLeftId(2131362216);
                            rightArrows[3].setNextFocusDownId(2131362492);
                        } else {
                            deleteButtons[3].setNextFocusRightId(2131362216);
                            leftArrows[3].setNextFocusRightId(2131362493);
                            leftArrows[3].setNextFocusUpId(2131362492);
                            leftArrows[3].setNextFocusLeftId(2131362492);
                            leftArrows[3].setNextFocusDownId(2131362492);
                        }
                    } else {
                        deleteButtons[3].setNextFocusRightId(2131362493);
                    }


                    deleteButtons[4].setNextFocusUpId(2131362492);
                    if (backButtons[4].getVisibility() == View.VISIBLE) {
                        deleteButtons[4].setNextFocusLeftId(2131361988);
                        backButtons[4].setNextFocusRightId(2131362493);
                        backButtons[4].setNextFocusUpId(2131362493);
                        backButtons[4].setNextFocusLeftId(2131362492);
                        backButtons[4].setNextFocusDownId(2131362493);
                    } else {
                        deleteButtons[4].setNextFocusLeftId(2131362492);
                    }
                    deleteButtons[4].setNextFocusDownId(2131362494);
                    if ( leftArrows[4].getVisibility() == View.VISIBLE || rightArrows[4].getVisibility() == View.VISIBLE || bottomArrows[4].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[4].getVisibility() == View.VISIBLE ) {
                            deleteButtons[4].setNextFocusRightId(2131362430);
                            bottomArrows[4].setNextFocusRightId(2131362494);
                            bottomArrows[4].setNextFocusUpId(2131362493);
                            bottomArrows[4].setNextFocusLeftId(2131362493);
                            bottomArrows[4].setNextFocusDownId(2131362493);
                        } else if ( rightArrows[4].getVisibility() == View.VISIBLE ) {
                            deleteButtons[4].setNextFocusRightId(2131362217);
                            leftArrows[4].setNextFocusRightId(2131362240);
                            leftArrows[4].setNextFocusUpId(2131362493);
                            leftArrows[4].setNextFocusLeftId(2131362493);
                            leftArrows[4].setNextFocusDownId(2131362493);
                            rightArrows[4].setNextFocusRightId(2131362494);
                            rightArrows[4].setNextFocusUpId(2131362493);
                            rightArrows[4].setNextFocusLeftId(2131362217);
                            rightArrows[4].setNextFocusDownId(2131362493);
                        } else {
                            deleteButtons[4].setNextFocusRightId(2131362217);
                            leftArrows[4].setNextFocusRightId(2131362494);
                            leftArrows[4].setNextFocusUpId(2131362493);
                            leftArrows[4].setNextFocusLeftId(2131362493);
                            leftArrows[4].setNextFocusDownId(2131362493);
                        }
                    } else {
                        deleteButtons[4].setNextFocusRightId(2131362494);
                    }

                    deleteButtons[5].setNextFocusUpId(2131362493);
                    if (backButtons[5].getVisibility() == View.VISIBLE) {
                        deleteButtons[5].setNextFocusLeftId(2131361989);
                        backButtons[5].setNextFocusRightId(2131362494);
                        backButtons[5].setNextFocusUpId(2131362494);
                        backButtons[5].setNextFocusLeftId(2131362493);
                        backButtons[5].setNextFocusDownId(2131362494);
                    } else {
                        deleteButtons[5].setNextFocusLeftId(2131362493);
                    }
                    deleteButtons[5].setNextFocusDownId(2131362495);
                    if ( leftArrows[5].getVisibility() == View.VISIBLE || rightArrows[5].getVisibility() == View.VISIBLE || bottomArrows[5].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[5].getVisibility() == View.VISIBLE ) {
                            deleteButtons[5].setNextFocusRightId(2131362431);
                            bottomArrows[5].setNextFocusRightId(2131362495);
                            bottomArrows[5].setNextFocusUpId(2131362494);
                            bottomArrows[5].setNextFocusLeftId(2131362494);
                            bottomArrows[5].setNextFocusDownId(2131362494);
                        } else if ( rightArrows[5].getVisibility() == View.VISIBLE ) {
                            deleteButtons[5].setNextFocusRightId(2131362218);
                            leftArrows[5].setNextFocusRightId(2131362241);
                            leftArrows[5].setNextFocusUpId(2131362494);
                            leftArrows[5].setNextFocusLeftId(2131362494);
                            leftArrows[5].setNextFocusDownId(2131362494);
                            rightArrows[5].setNextFocusRightId(2131362495);
                            rightArrows[5].setNextFocusUpId(2131362494);
                            rightArrows[5].setNextFocusLeftId(2131362218);
                            rightArrows[5].setNextFocusDownId(2131362494);
                        } else {
                            deleteButtons[5].setNextFocusRightId(2131362218);
                            leftArrows[5].setNextFocusRightId(2131362495);
                            leftArrows[5].setNextFocusUpId(2131362494);
                            leftArrows[5].setNextFocusLeftId(2131362494);
                            leftArrows[5].setNextFocusDownId(2131362494);
                        }
                    } else {
                        deleteButtons[5].setNextFocusRightId(2131362495);
                    }


                    deleteButtons[6].setNextFocusUpId(2131362494);
                    if (backButtons[6].getVisibility() == View.VISIBLE) {
                        deleteButtons[6].setNextFocusLeftId(2131361990);
                        backButtons[6].setNextFocusRightId(2131362495);
                        backButtons[6].setNextFocusUpId(2131362495);
                        backButtons[6].setNextFocusLeftId(2131362494);
                        backButtons[6].setNextFocusDownId(2131362495);
                    } else {
                        deleteButtons[6].setNextFocusLeftId(2131362494);
                    }
                    // Row 6 is the last full row in mode 0, so its down and its chain end exit to
                    // 2131362017 rather than 2131362496.
                    deleteButtons[6].setNextFocusDownId(2131362017);
                    if ( leftArrows[6].getVisibility() == View.VISIBLE || rightArrows[6].getVisibility() == View.VISIBLE || bottomArrows[6].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[6].getVisibility() == View.VISIBLE ) {
                            deleteButtons[6].setNextFocusRightId(2131362432);
                            bottomArrows[6].setNextFocusRightId(2131362017);
                            bottomArrows[6].setNextFocusUpId(2131362495);
                            bottomArrows[6].setNextFocusLeftId(2131362495);
                            bottomArrows[6].setNextFocusDownId(2131362495);
                        } else if ( rightArrows[6].getVisibility() == View.VISIBLE ) {
                            deleteButtons[6].setNextFocusRightId(2131362219);
                            leftArrows[6].setNextFocusRightId(2131362242);
                            leftArrows[6].setNextFocusUpId(2131362495);
                            leftArrows[6].setNextFocusLeftId(2131362495);
                            leftArrows[6].setNextFocusDownId(2131362495);
                            rightArrows[6].setNextFocusRightId(2131362017);
                            rightArrows[6].setNextFocusUpId(2131362495);
                            rightArrows[6].setNextFocusLeftId(2131362219);
                            rightArrows[6].setNextFocusDownId(2131362495);
                        } else {
                            deleteButtons[6].setNextFocusRightId(2131362219);
                            leftArrows[6].setNextFocusRightId(2131362017);
                            leftArrows[6].setNextFocusUpId(2131362495);
                            leftArrows[6].setNextFocusLeftId(2131362495);
                            leftArrows[6].setNextFocusDownId(2131362495);
                        }
                    } else {
                        deleteButtons[6].setNextFocusRightId(2131362017);
                    }

                    // Slot row: down always goes to 2131362231, the same id row 1 uses going up.
                    // Up is 2131362018 for every slot but slot 0, which uses 2131362019; slot 1
                    // reaches that id going left. Slot k from 2 on goes left to 2131362120 + k,
                    // and slot k from 1 on goes right to 2131362122 + k.
                    slotButtons[0].setNextFocusUpId(2131362019);
                    // Slot 0 goes left to 2131362121 + N, here 2131362127.
                    slotButtons[0].setNextFocusLeftId(2131362127);
                    slotButtons[0].setNextFocusDownId(2131362231);
                    slotButtons[0].setNextFocusRightId(2131362231);

                    slotButtons[1].setNextFocusUpId(2131362018);
                    slotButtons[1].setNextFocusLeftId(2131362019);
                    slotButtons[1].setNextFocusDownId(2131362231);
                    slotButtons[1].setNextFocusRightId(2131362123);

                    slotButtons[2].setNextFocusUpId(2131362018);
                    slotButtons[2].setNextFocusLeftId(2131362122);
                    slotButtons[2].setNextFocusDownId(2131362231);
                    slotButtons[2].setNextFocusRightId(2131362124);

                    slotButtons[3].setNextFocusUpId(2131362018);
                    slotButtons[3].setNextFocusLeftId(2131362123);
                    slotButtons[3].setNextFocusDownId(2131362231);
                    slotButtons[3].setNextFocusRightId(2131362125);

                    slotButtons[4].setNextFocusUpId(2131362018);
                    slotButtons[4].setNextFocusLeftId(2131362124);
                    slotButtons[4].setNextFocusDownId(2131362231);
                    slotButtons[4].setNextFocusRightId(2131362126);

                    slotButtons[5].setNextFocusUpId(2131362018);
                    slotButtons[5].setNextFocusLeftId(2131362125);
                    slotButtons[5].setNextFocusDownId(2131362231);
                    slotButtons[5].setNextFocusRightId(2131362127);

                    slotButtons[6].setNextFocusUpId(2131362018);
                    slotButtons[6].setNextFocusLeftId(2131362126);
                    slotButtons[6].setNextFocusDownId(2131362231);
                    // Slot N wraps right to 2131362121; with N = 6 that is the last slot.
                    slotButtons[6].setNextFocusRightId(2131362121);
                    break;
                }
                case 1: {
                    // N = 4, so 2131362489 + 4 gives 2131362493.
                    leftButton.setNextFocusLeftId(2131362493);
                    listView.setNextFocusRightId(2131362490);

                    deleteButtons[1].setNextFocusUpId(2131362231);
                    if (backButtons[1].getVisibility() == View.VISIBLE) {
                        deleteButtons[1].setNextFocusLeftId(2131361985);
                        backButtons[1].setNextFocusRightId(2131362490);
                        backButtons[1].setNextFocusUpId(2131362490);
                        backButtons[1].setNextFocusLeftId(2131362229);
                        backButtons[1].setNextFocusDownId(2131362490);
                    } else {
                        deleteButtons[1].setNextFocusLeftId(2131362231);
                    }
                    deleteButtons[1].setNextFocusDownId(2131362491);
                    if ( leftArrows[1].getVisibility() == View.VISIBLE || rightArrows[1].getVisibility() == View.VISIBLE || bottomArrows[1].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[1].getVisibility() == View.VISIBLE ) {
                            deleteButtons[1].setNextFocusRightId(2131362427);
                            bottomArrows[1].setNextFocusRightId(2131362491);
                            bottomArrows[1].setNextFocusUpId(2131362490);
                            bottomArrows[1].setNextFocusLeftId(2131362490);
                            bottomArrows[1].setNextFocusDownId(2131362490);
                        } else if ( rightArrows[1].getVisibility() == View.VISIBLE ) {
                            deleteButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362237);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                            rightArrows[1].setNextFocusRightId(2131362491);
                            rightArrows[1].setNextFocusUpId(2131362490);
                            rightArrows[1].setNextFocusLeftId(2131362214);
                            rightArrows[1].setNextFocusDownId(2131362490);
                        } else {
                            deleteButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362491);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                        }
                    } else {
                        deleteButtons[1].setNextFocusRightId(2131362491);
                    }


                    deleteButtons[2].setNextFocusUpId(2131362490);
                    if (backButtons[2].getVisibility() == View.VISIBLE) {
                        deleteButtons[2].setNextFocusLeftId(2131361986);
                        backButtons[2].setNextFocusRightId(2131362491);
                        backButtons[2].setNextFocusUpId(2131362491);
                        backButtons[2].setNextFocusLeftId(2131362490);
                        backButtons[2].setNextFocusDownId(2131362491);
                    } else {
                        deleteButtons[2].setNextFocusLeftId(2131362490);
                    }
                    deleteButtons[2].setNextFocusDownId(2131362492);
                    if ( leftArrows[2].getVisibility() == View.VISIBLE || rightArrows[2].getVisibility() == View.VISIBLE || bottomArrows[2].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[2].getVisibility() == View.VISIBLE ) {
                            deleteButtons[2].setNextFocusRightId(2131362428);
                            bottomArrows[2].setNextFocusRightId(2131362492);
                            bottomArrows[2].setNextFocusUpId(2131362491);
                            bottomArrows[2].setNextFocusLeftId(2131362491);
                            bottomArrows[2].setNextFocusDownId(2131362491);
                        } else if ( rightArrows[2].getVisibility() == View.VISIBLE ) {
                            deleteButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362238);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                            rightArrows[2].setNextFocusRightId(2131362492);
                            rightArrows[2].setNextFocusUpId(2131362491);
                            rightArrows[2].setNextFocusLeftId(2131362215);
                            rightArrows[2].setNextFocusDownId(2131362491);
                        } else {
                            deleteButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362492);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                        }
                    } else {
                        deleteButtons[2].setNextFocusRightId(2131362492);
                    }


                    deleteButtons[3].setNextFocusUpId(2131362491);
                    if (backButtons[3].getVisibility() == View.VISIBLE) {
                        deleteButtons[3].setNextFocusLeftId(2131361987);
                        backButtons[3].setNextFocusRightId(2131362492);
                        backButtons[3].setNextFocusUpId(2131362492);
                        backButtons[3].setNextFocusLeftId(2131362491);
                        backButtons[3].setNextFocusDownId(2131362492);
                    } else {
                        deleteButtons[3].setNextFocusLeftId(2131362491);
                    }
                    deleteButtons[3].setNextFocusDownId(2131362493);
                    if ( leftArrows[3].getVisibility() == View.VISIBLE || rightArrows[3].getVisibility() == View.VISIBLE || bottomArrows[3].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[3].getVisibility() == View.VISIBLE ) {
                            deleteButtons[3].setNextFocusRightId(2131362429);
                            bottomArrows[3].setNextFocusRightId(2131362493);
                            bottomArrows[3].setNextFocusUpId(2131362492);
                            bottomArrows[3].setNextFocusLeftId(2131362492);
                            bottomArrows[3].setNextFocusDownId(2131362492);
                        } else if ( rightArrows[3].getVisibility() == View.VISIBLE ) {
                            deleteButtons[3].setNextFocusRightId(2131362216);
                            leftArrows[3].setNextFocusRightId(2131362239);
                            leftArrows[3].setNextFocusUpId(2131362492);
                            leftArrows[3].setNextFocusLeftId(2131362492);
                            leftArrows[3].setNextFocusDownId(2131362492);
                            rightArrows[3].setNextFocusRightId(2131362493);
                            rightArrows[3].setNextFocusUpId(2131362492);
                            rightArrows[3].setNextFocusLeftId(2131362216);
                            rightArrows[3].setNextFocusDownId(2131362492);
                        } else {
                            deleteButtons[3].setNextFocusRightId(2131362216);
                            leftArrows[3].setNextFocusRightId(2131362493);
                            leftArrows[3].setNextFocusUpId(2131362492);
                            leftArrows[3].setNextFocusLeftId(2131362492);
                            leftArrows[3].setNextFocusDownId(2131362492);
                        }
                    } else {
                        deleteButtons[3].setNextFocusRightId(2131362493);
                    }


                    deleteButtons[4].setNextFocusUpId(2131362492);
                    if (backButtons[4].getVisibility() == View.VISIBLE) {
                        deleteButtons[4].setNextFocusLeftId(2131361988);
                        backButtons[4].setNextFocusRightId(2131362493);
                        backButtons[4].setNextFocusUpId(2131362493);
                        backButtons[4].setNextFocusLeftId(2131362492);
                        backButtons[4].setNextFocusDownId(2131362493);
                    } else {
                        deleteButtons[4].setNextFocusLeftId(2131362492);
                    }
                    // Row 4 is the last full row in mode 1. Its down and whichever arrow ends its
                    // chain exit to 2131362017 instead of 2131362494.
                    deleteButtons[4].setNextFocusDownId(2131362017);
                    if ( leftArrows[4].getVisibility() == View.VISIBLE || rightArrows[4].getVisibility() == View.VISIBLE || bottomArrows[4].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[4].getVisibility() == View.VISIBLE ) {
                            deleteButtons[4].setNextFocusRightId(2131362430);
                            bottomArrows[4].setNextFocusRightId(2131362017);
                            bottomArrows[4].setNextFocusUpId(2131362493);
                            bottomArrows[4].setNextFocusLeftId(2131362493);
                            bottomArrows[4].setNextFocusDownId(2131362493);
                        } else if ( rightArrows[4].getVisibility() == View.VISIBLE ) {
                            deleteButtons[4].setNextFocusRightId(2131362217);
                            leftArrows[4].setNextFocusRightId(2131362240);
                            leftArrows[4].setNextFocusUpId(2131362493);
                            leftArrows[4].setNextFocusLeftId(2131362493);
                            leftArrows[4].setNextFocusDownId(2131362493);
                            rightArrows[4].setNextFocusRightId(2131362017);
                            rightArrows[4].setNextFocusUpId(2131362493);
                            rightArrows[4].setNextFocusLeftId(2131362217);
                            rightArrows[4].setNextFocusDownId(2131362493);
                        } else {
                            deleteButtons[4].setNextFocusRightId(2131362217);
                            leftArrows[4].setNextFocusRightId(2131362017);
                            leftArrows[4].setNextFocusUpId(2131362493);
                            leftArrows[4].setNextFocusLeftId(2131362493);
                            leftArrows[4].setNextFocusDownId(2131362493);
                        }
                    } else {
                        deleteButtons[4].setNextFocusRightId(2131362017);
                    }


                    // Rows past N ignore arrow and back button visibility. Up and left go to
                    // 2131362488 + i, and down and right to 2131362490 + i, so row 5 gets
                    // 2131362493 and 2131362495. Row 6 still exits to 2131362017.
                    deleteButtons[5].setNextFocusUpId(2131362493);
                    deleteButtons[5].setNextFocusLeftId(2131362493);
                    deleteButtons[5].setNextFocusDownId(2131362495);
                    deleteButtons[5].setNextFocusRightId(2131362495);


                    deleteButtons[6].setNextFocusUpId(2131362494);
                    deleteButtons[6].setNextFocusLeftId(2131362494);
                    deleteButtons[6].setNextFocusDownId(2131362017);
                    deleteButtons[6].setNextFocusRightId(2131362017);

                    slotButtons[0].setNextFocusUpId(2131362019);
                    // 2131362121 + N with N = 4 gives 2131362125.
                    slotButtons[0].setNextFocusLeftId(2131362125);
                    slotButtons[0].setNextFocusDownId(2131362231);
                    slotButtons[0].setNextFocusRightId(2131362231);

                    slotButtons[1].setNextFocusUpId(2131362018);
                    slotButtons[1].setNextFocusLeftId(2131362019);
                    slotButtons[1].setNextFocusDownId(2131362231);
                    slotButtons[1].setNextFocusRightId(2131362123);

                    slotButtons[2].setNextFocusUpId(2131362018);
                    slotButtons[2].setNextFocusLeftId(2131362122);
                    slotButtons[2].setNextFocusDownId(2131362231);
                    slotButtons[2].setNextFocusRightId(2131362124);

                    slotButtons[3].setNextFocusUpId(2131362018);
                    slotButtons[3].setNextFocusLeftId(2131362123);
                    slotButtons[3].setNextFocusDownId(2131362231);
                    slotButtons[3].setNextFocusRightId(2131362125);

                    slotButtons[4].setNextFocusUpId(2131362018);
                    slotButtons[4].setNextFocusLeftId(2131362124);
                    slotButtons[4].setNextFocusDownId(2131362231);
                    // Slot 4 is slot N in this mode, so right wraps to 2131362121. Slots 5 and 6
                    // are still linked exactly as in mode 0.
                    slotButtons[4].setNextFocusRightId(2131362121);

                    slotButtons[5].setNextFocusUpId(2131362018);
                    slotButtons[5].setNextFocusLeftId(2131362125);
                    slotButtons[5].setNextFocusDownId(2131362231);
                    slotButtons[5].setNextFocusRightId(2131362127);

                    slotButtons[6].setNextFocusUpId(2131362018);
                    slotButtons[6].setNextFocusLeftId(2131362126);
                    slotButtons[6].setNextFocusDownId(2131362231);
                    slotButtons[6].setNextFocusRightId(2131362121);
                    break;
                }
                case 2: {
                    // N = 2, so 2131362489 + 2 gives 2131362491.
                    leftButton.setNextFocusLeftId(2131362491);
                    listView.setNextFocusRightId(2131362490);

                    deleteButtons[1].setNextFocusUpId(2131362231);
                    if ( backButtons[1].getVisibility() == View.VISIBLE ){
                        deleteButtons[1].setNextFocusLeftId(2131361985);
                        backButtons[1].setNextFocusRightId(2131362490);
                        backButtons[1].setNextFocusUpId(2131362490);
                        backButtons[1].setNextFocusLeftId(2131362229);
                        backButtons[1].setNextFocusDownId(2131362490);
                    } else {
                        deleteButtons[1].setNextFocusLeftId(2131362231);
                    }
                    deleteButtons[1].setNextFocusDownId(2131362491);

                    if ( leftArrows[1].getVisibility() == View.VISIBLE || rightArrows[1].getVisibility() == View.VISIBLE || bottomArrows[1].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[1].getVisibility() == View.VISIBLE ) {
                            deleteButtons[1].setNextFocusRightId(2131362427);
                            bottomArrows[1].setNextFocusRightId(2131362491);
                            bottomArrows[1].setNextFocusUpId(2131362490);
                            bottomArrows[1].setNextFocusLeftId(2131362490);
                            bottomArrows[1].setNextFocusDownId(2131362490);
                        } else if ( rightArrows[1].getVisibility() == View.VISIBLE ) {
                            deleteButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362237);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                            rightArrows[1].setNextFocusRightId(2131362491);
                            rightArrows[1].setNextFocusUpId(2131362490);
                            rightArrows[1].setNextFocusLeftId(2131362214);
                            rightArrows[1].setNextFocusDownId(2131362490);
                        } else {
                            deleteButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362491);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                        }
                    } else {
                        deleteButtons[1].setNextFocusRightId(2131362491);
                    }


                    deleteButtons[2].setNextFocusUpId(2131362490);
                    if ( backButtons[2].getVisibility() == View.VISIBLE ){
                        deleteButtons[2].setNextFocusLeftId(2131361986);
                        backButtons[2].setNextFocusRightId(2131362491);
                        backButtons[2].setNextFocusUpId(2131362491);
                        backButtons[2].setNextFocusLeftId(2131362490);
                        backButtons[2].setNextFocusDownId(2131362491);
                    } else {
                        deleteButtons[2].setNextFocusLeftId(2131362490);
                    }
                    // Row 2 is the last full row in mode 2. Down and whichever arrow ends its
                    // chain exit to 2131362017 instead of 2131362492.
                    deleteButtons[2].setNextFocusDownId(2131362017);

                    if ( leftArrows[2].getVisibility() == View.VISIBLE || rightArrows[2].getVisibility() == View.VISIBLE || bottomArrows[2].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[2].getVisibility() == View.VISIBLE ) {
                            deleteButtons[2].setNextFocusRightId(2131362428);
                            bottomArrows[2].setNextFocusRightId(2131362017);
                            bottomArrows[2].setNextFocusUpId(2131362491);
                            bottomArrows[2].setNextFocusLeftId(2131362491);
                            bottomArrows[2].setNextFocusDownId(2131362491);
                        } else if ( rightArrows[2].getVisibility() == View.VISIBLE ) {
                            deleteButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362238);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                            rightArrows[2].setNextFocusRightId(2131362017);
                            rightArrows[2].setNextFocusUpId(2131362491);
                            rightArrows[2].setNextFocusLeftId(2131362215);
                            rightArrows[2].setNextFocusDownId(2131362491);
                        } else {
                            deleteButtons[2].setNextFocusRightId(2131362215);
                            leftArrows[2].setNextFocusRightId(2131362017);
                            leftArrows[2].setNextFocusUpId(2131362491);
                            leftArrows[2].setNextFocusLeftId(2131362491);
                            leftArrows[2].setNextFocusDownId(2131362491);
                        }
                    } else {
                        deleteButtons[2].setNextFocusRightId(2131362017);
                    }


                    // Rows 3 to 6 form the fixed chain: row i goes up and left to 2131362488 + i
                    // and down and right to 2131362490 + i. Row 6 exits to 2131362017.
                    deleteButtons[3].setNextFocusUpId(2131362491);
                    deleteButtons[3].setNextFocusLeftId(2131362491);
                    deleteButtons[3].setNextFocusDownId(2131362493);
                    deleteButtons[3].setNextFocusRightId(2131362493);

                    deleteButtons[4].setNextFocusUpId(2131362492);
                    deleteButtons[4].setNextFocusLeftId(2131362492);
                    deleteButtons[4].setNextFocusDownId(2131362494);
                    deleteButtons[4].setNextFocusRightId(2131362494);

                    deleteButtons[5].setNextFocusUpId(2131362493);
                    deleteButtons[5].setNextFocusLeftId(2131362493);
                    deleteButtons[5].setNextFocusDownId(2131362495);
                    deleteButtons[5].setNextFocusRightId(2131362495);

                    deleteButtons[6].setNextFocusUpId(2131362494);
                    deleteButtons[6].setNextFocusLeftId(2131362494);
                    deleteButtons[6].setNextFocusDownId(2131362017);
                    deleteButtons[6].setNextFocusRightId(2131362017);


                    slotButtons[0].setNextFocusUpId(2131362019);
                    // 2131362121 + N with N = 2 gives 2131362123.
                    slotButtons[0].setNextFocusLeftId(2131362123);
                    slotButtons[0].setNextFocusDownId(2131362231);
                    slotButtons[0].setNextFocusRightId(2131362231);

                    slotButtons[1].setNextFocusUpId(2131362018);
                    slotButtons[1].setNextFocusLeftId(2131362019);
                    slotButtons[1].setNextFocusDownId(2131362231);
                    slotButtons[1].setNextFocusRightId(2131362123);

                    slotButtons[2].setNextFocusUpId(2131362018);
                    slotButtons[2].setNextFocusLeftId(2131362122);
                    slotButtons[2].setNextFocusDownId(2131362231);
                    // Slot 2 is slot N here, so right wraps to 2131362121. Slots 3 to 6 keep the
                    // mode 0 links.
                    slotButtons[2].setNextFocusRightId(2131362121);

                    slotButtons[3].setNextFocusUpId(2131362018);
                    slotButtons[3].setNextFocusLeftId(2131362123);
                    slotButtons[3].setNextFocusDownId(2131362231);
                    slotButtons[3].setNextFocusRightId(2131362125);

                    slotButtons[4].setNextFocusUpId(2131362018);
                    slotButtons[4].setNextFocusLeftId(2131362124);
                    slotButtons[4].setNextFocusDownId(2131362231);
                    slotButtons[4].setNextFocusRightId(2131362126);

                    slotButtons[5].setNextFocusUpId(2131362018);
                    slotButtons[5].setNextFocusLeftId(2131362125);
                    slotButtons[5].setNextFocusDownId(2131362231);
                    slotButtons[5].setNextFocusRightId(2131362127);

                    slotButtons[6].setNextFocusUpId(2131362018);
                    slotButtons[6].setNextFocusLeftId(2131362126);
                    slotButtons[6].setNextFocusDownId(2131362231);
                    slotButtons[6].setNextFocusRightId(2131362121);
                    break;
                }
                case 3: {
                    // N = 1, so 2131362489 + 1 gives 2131362490, the same id listView points to
                    // going right.
                    leftButton.setNextFocusLeftId(2131362490);
                    listView.setNextFocusRightId(2131362490);

                    deleteButtons[1].setNextFocusUpId(2131362231);
                    if (backButtons[1].getVisibility() == View.VISIBLE) {
                        deleteButtons[1].setNextFocusLeftId(2131361985);
                        backButtons[1].setNextFocusRightId(2131362490);
                        backButtons[1].setNextFocusUpId(2131362490);
                        backButtons[1].setNextFocusLeftId(2131362229);
                        backButtons[1].setNextFocusDownId(2131362490);
                    } else {
                        deleteButtons[1].setNextFocusLeftId(2131362231);
                    }
                    deleteButtons[1].setNextFocusDownId(2131362491);
                    if ( leftArrows[1].getVisibility() == View.VISIBLE || rightArrows[1].getVisibility() == View.VISIBLE || bottomArrows[1].getVisibility() == View.VISIBLE ) {
                        if ( bottomArrows[1].getVisibility() == View.VISIBLE ) {
                            deleteButtons[1].setNextFocusRightId(2131362427);
                            // Row 1 is the only full row in mode 3, so every chain end here goes
                            // to 2131362017 rather than 2131362491.
                            bottomArrows[1].setNextFocusRightId(2131362017);
                            bottomArrows[1].setNextFocusUpId(2131362490);
                            bottomArrows[1].setNextFocusLeftId(2131362490);
                            bottomArrows[1].setNextFocusDownId(2131362490);
                        } else if ( rightArrows[1].getVisibility() == View.VISIBLE ) {
                            deleteButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362237);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                            rightArrows[1].setNextFocusRightId(2131362017);
                            rightArrows[1].setNextFocusUpId(2131362490);
                            rightArrows[1].setNextFocusLeftId(2131362214);
                            rightArrows[1].setNextFocusDownId(2131362490);
                        } else {
                            deleteButtons[1].setNextFocusRightId(2131362214);
                            leftArrows[1].setNextFocusRightId(2131362017);
                            leftArrows[1].setNextFocusUpId(2131362490);
                            leftArrows[1].setNextFocusLeftId(2131362490);
                            leftArrows[1].setNextFocusDownId(2131362490);
                        }
                    } else {
                        // No arrow shown on the only full row, so right leaves straight for
                        // 2131362017, matching its down neighbour above.
                        deleteButtons[1].setNextFocusRightId(2131362017);
                    }


                    // Rows 2 to 6 form the fixed chain, with up and left to 2131362488 + i and
                    // down and right to 2131362490 + i. Row 6 exits to 2131362017.
                    deleteButtons[2].setNextFocusUpId(2131362490);
                    deleteButtons[2].setNextFocusLeftId(2131362490);
                    deleteButtons[2].setNextFocusDownId(2131362492);
                    deleteButtons[2].setNextFocusRightId(2131362492);


                    deleteButtons[3].setNextFocusUpId(2131362491);
                    deleteButtons[3].setNextFocusLeftId(2131362491);
                    deleteButtons[3].setNextFocusDownId(2131362493);
                    deleteButtons[3].setNextFocusRightId(2131362493);

                    deleteButtons[4].setNextFocusUpId(2131362492);
                    deleteButtons[4].setNextFocusLeftId(2131362492);
                    deleteButtons[4].setNextFocusDownId(2131362494);
                    deleteButtons[4].setNextFocusRightId(2131362494);

                    deleteButtons[5].setNextFocusUpId(2131362493);
                    deleteButtons[5].setNextFocusLeftId(2131362493);
                    deleteButtons[5].setNextFocusDownId(2131362495);
                    deleteButtons[5].setNextFocusRightId(2131362495);

                    deleteButtons[6].setNextFocusUpId(2131362494);
                    deleteButtons[6].setNextFocusLeftId(2131362494);
                    deleteButtons[6].setNextFocusDownId(2131362017);
                    deleteButtons[6].setNextFocusRightId(2131362017);

                    slotButtons[0].setNextFocusUpId(2131362019);
                    // 2131362121 + N with N = 1 gives 2131362122.
                    slotButtons[0].setNextFocusLeftId(2131362122);
                    slotButtons[0].setNextFocusDownId(2131362231);
                    slotButtons[0].setNextFocusRightId(2131362231);

                    slotButtons[1].setNextFocusUpId(2131362018);
                    slotButtons[1].setNextFocusLeftId(2131362019);
                    slotButtons[1].setNextFocusDownId(2131362231);
                    // Slot 1 is slot N here, so right wraps to 2131362121. Slots 2 to 6 keep the
                    // mode 0 links.
                    slotButtons[1].setNextFocusRightId(2131362121);

                    slotButtons[2].setNextFocusUpId(2131362018);
                    slotButtons[2].setNextFocusLeftId(2131362122);
                    slotButtons[2].setNextFocusDownId(2131362231);
                    slotButtons[2].setNextFocusRightId(2131362124);

                    slotButtons[3].setNextFocusUpId(2131362018);
                    slotButtons[3].setNextFocusLeftId(2131362123);
                    slotButtons[3].setNextFocusDownId(2131362231);
                    slotButtons[3].setNextFocusRightId(2131362125);

                    slotButtons[4].setNextFocusUpId(2131362018);
                    slotButtons[4].setNextFocusLeftId(2131362124);
                    slotButtons[4].setNextFocusDownId(2131362231);
                    slotButtons[4].setNextFocusRightId(2131362126);

                    slotButtons[5].setNextFocusUpId(2131362018);
                    slotButtons[5].setNextFocusLeftId(2131362125);
                    slotButtons[5].setNextFocusDownId(2131362231);
                    slotButtons[5].setNextFocusRightId(2131362127);

                    slotButtons[6].setNextFocusUpId(2131362018);
                    slotButtons[6].setNextFocusLeftId(2131362126);
                    slotButtons[6].setNextFocusDownId(2131362231);
                    slotButtons[6].setNextFocusRightId(2131362121);
                    break;
                }
            }
        }
    }
}
