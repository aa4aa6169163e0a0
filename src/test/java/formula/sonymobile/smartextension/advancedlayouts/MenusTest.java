/*
 * Checks each menu and the back key by comparing whole printed screens.
 */
package formula.sonymobile.smartextension.advancedlayouts;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenusTest extends WatchTestBase {

    private static final String MAIN =
            "watch: F1 SmartWatch\n  0: Calendario\n  1: Clasificación\n  2: Resultados\n";
    private static final String ROUND_MENU =
            "watch: F1 SmartWatch\n  0: Carrera\n  1: Calificación\n  2: Paradas en boxes\n";

    @Test
    public void startShowsTheMainMenu() {
        // Starting prints no phone line; only menu taps open the ad screen.
        assertEquals(MAIN, host.start());
    }

    @Test
    public void standingsMenuOpensWithTheAdScreen() {
        assertEquals(AD + "watch: F1 SmartWatch\n  0: Pilotos\n"
                + "  1: Constructores\n", walk(1));
    }

    @Test
    public void resultsMenu() {
        assertEquals(AD + "watch: F1 SmartWatch\n"
                + "  0: Resultados de carrera\n  1: Todas las carreras\n", walk(2));
    }

    @Test
    public void lastRaceMenu() {
        assertEquals(AD + ROUND_MENU, walk(2, 0));
    }

    @Test
    public void pickedRoundMenu() {
        assertEquals(AD + ROUND_MENU, walk(2, 1, 1));
    }

    @Test
    public void backReturnsToEachScreenBeforeThenToTheHost() {
        // Opens the last race's results, three screens above the main menu.
        walk(2, 0, 0);
        assertEquals(ROUND_MENU, host.back());
        host.back();
        assertEquals(MAIN, host.back());
        // Back on the main menu hands control to the host, which is printed as "(host)".
        assertEquals("watch: (host)\n", host.back());
    }
}
