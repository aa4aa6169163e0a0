/*
 * Checks ItemControl's match screen, opened by intent with a match id and a season, against the
 * matches ApiStandIn serves. It also checks the timed re-download that happens while a live match
 * is shown.
 */
package formula.sonymobile.smartextension.advancedlayouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import formula.sonymobile.smartextension.advancedlayouts.controls.ItemControl;

import java.time.Duration;

import org.junit.Test;

public class ItemControlTest extends WatchTestBase {

    private String openMatch(final int id) {
        return open(ItemControl.class, new Intent().putExtra(ItemControl.EXTRA_INITIAL_ID, id)
                .putExtra(ItemControl.TEMPORADA, "2015"));
    }

    @Test
    public void matchShowsScoreEventsNewestFirstAndLineUps() {
        String screen = openMatch(101);
        // There is no phone line because opening a control by intent taps no menu row. After the
        // score row, events are expected by descending minute.
        assertTrue(screen, screen.startsWith("watch: \n"
                + "  0: Real Madrid | 1-3 | FC Barcelona\n"
                + "  1: [img] | 88 | Messi | (BAR)\n"
                + "  2: 79 | Isco | (RMA)\n"
                + "  3: 79 | Bale | (RMA)\n"
                + "  4: 70 | Busquets | (BAR)\n"
                + "  5: 70 | Rafinha | (BAR)\n"
                + "  6: 70 | Rakitic | (BAR)\n"
                + "  7: [img] | 56 | Suárez | (BAR)\n"
                + "  8: 35 | Pepe | (RMA)\n"
                + "  9: [img] | 31 | Cristiano Ronaldo | (RMA)\n"
                + "  10: [img] | 19 | Neymar | (BAR)\n"
                + "  11: Alineaciones\n"
                + "  12: 1 | Casillas | Bravo | -\n"));
        // The line-up rows follow the Alineaciones row at position 11 and end at row 22.
        assertTrue(screen.endsWith("  22: 7 | Cristiano Ronaldo | Neymar | 11\n"));
    }

    @Test
    public void missingOrShortLineUpGivesTheNoticeRow() {
        assertEquals("watch: \n  0: Atlético de Madrid | 0-0 | Valencia CF\n"
                + "  1: Sin alineaciones\n", openMatch(102));
        assertEquals("watch: \n  0: Villarreal CF | 0-1 | Atlético de Madrid\n"
                + "  1: Sin alineaciones\n", openMatch(105));
    }

    @Test
    public void matchWithoutEventsGivesTheNoticeRow() {
        assertTrue(openMatch(103).contains("  0: Sevilla FC | 0-0 | Villarreal CF\n"
                + "  1: Sin incidencias\n  2: Alineaciones\n"
                + "  3: 13 | Sergio Rico | Asenjo | 25\n"));
    }

    @Test
    public void liveMatchDownloadsAgainEveryMinuteWhileShownAndAFinishedOneDoesNot() {
        // The trailing 67 in the score row marks a live match.
        assertTrue(openMatch(104).contains("  0: Valencia CF | 1-0 | Sevilla FC | 67\n"));
        aMinutePasses();
        aMinutePasses();
        // One download on opening, plus one for each minute.
        assertEquals(3, downloads("id=104"));
        host.extension().onPause();
        aMinutePasses();
        // No download is made while the control is paused.
        assertEquals(3, downloads("id=104"));
        host.extension().onResume();
        aMinutePasses();
        aMinutePasses();
        assertEquals(5, downloads("id=104"));
        openMatch(101);
        aMinutePasses();
        // A finished match is downloaded once when it opens and not again.
        assertEquals(1, downloads("id=101"));
    }

    private long downloads(final String match) {
        return api.requests.stream().filter(uri -> uri.contains(match)).count();
    }

    private void aMinutePasses() {
        // Advances the main looper's clock by a minute and runs the messages that come due;
        // screen() then runs the downloads they queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        host.screen();
    }
}
