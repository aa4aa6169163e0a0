/*
 * Checks the F1 screens against the data that ApiStandIn serves. Each test starts the extension
 * and taps menu rows by index through walk, or opens a control by intent, then matches the printed
 * phone and watch lines. Some tests also check which URIs were downloaded.
 */
package formula.sonymobile.smartextension.advancedlayouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import formula.sonymobile.smartextension.advancedlayouts.controls.ListControlExtensionGranPrix;

import org.junit.Test;

public class F1DataTest extends WatchTestBase {

    /**
     * The calendar and the race picker must ask for "current"; ApiStandIn answers it with its
     * latest season file, and the expected 2015 rows rely on that.
     */
    private static final String CURRENT_SEASON = "http://ergast.com/api/f1/current.json";

    /**
     * Each line is checked only as a substring of the printed screen, so the rows around it and
     * their order are not checked; a failure prints the whole screen.
     */
    private static void assertShows(final String screen, final String... lines) {
        for (String line : lines) {
            assertTrue(line + " not in\n" + screen, screen.contains(line));
        }
    }

    @Test
    public void calendarListsTheCurrentSeasonWithDateAndTime() {
        // Row 0 of the main menu is Calendario.
        String screen = walk(0);
        assertShows(screen,
                "watch: Calendario F1\n  0: Australian Grand Prix | 2015-03-15 - 05:00 GMT\n");
        // The last row pins the length: 19 races at positions 0 to 18, with nothing printed after
        // them.
        assertTrue(screen.endsWith("  18: Abu Dhabi Grand Prix | 2015-11-29 - 13:00 GMT\n"));
        assertTrue(api.requests.contains(CURRENT_SEASON));
    }

    @Test
    public void driverStandingsSumTheSeasonsPoints() {
        // Main menu row 1 (Clasificación), then row 0 (Pilotos); the points are the ones
        // ApiStandIn sums from every race result it holds.
        assertShows(walk(1, 0),
                "watch: Pilotos\n  0: 1º HAM - 68p\n  1: 2º VET - 55p\n  2: 3º ROS - 51p\n");
    }

    @Test
    public void constructorStandings() {
        assertShows(walk(1, 1),
                "watch: Constructores\n  0: 1º Mercedes - 119p\n  1: 2º Ferrari - 79p\n");
    }

    @Test
    public void lastRaceResults() {
        // Resultados, then the last race, then its race results.
        assertShows(walk(2, 0, 0), "watch: Resultados de carrera\n"
                + "  0: 1º HAM  T: 1:39:42.008 | Parrilla 1 - Vueltas: 56 | Estado: Terminada\n");
    }

    @Test
    public void lastQualifying() {
        assertShows(walk(2, 0, 1), "watch: Calificación\n"
                + "  0: 1º HAM | Q1: 1:37.241 | Q2: 1:36.157 | Q3: 1:35.782\n");
    }

    @Test
    public void lastPitStops() {
        assertShows(walk(2, 0, 2), "watch: Paradas en boxes\n"
                + "  0: hamilton | Parada 1 - Vuelta 15 | Hora 14:26:18 | Duración 22.876\n");
    }

    @Test
    public void racePickerListsTheCurrentSeasonByDate() {
        String screen = walk(2, 1);
        assertShows(screen, "watch: Elige carrera\n  0: Australian Grand Prix | 2015-03-15\n");
        assertTrue(screen.endsWith("  18: Abu Dhabi Grand Prix | 2015-11-29\n"));
        assertTrue(api.requests.contains(CURRENT_SEASON));
    }

    @Test
    public void pickedRoundResults() {
        // Resultados, then Todas las carreras, then the second race in the picker, then its
        // results.
        assertShows(walk(2, 1, 1, 0), "watch: Resultados de carrera\n"
                + "  0: 1º VET  T: 1:41:05.793 | Parrilla 2 - Vueltas: 56 | Estado: Terminada\n");
    }

    @Test
    public void pickedRoundQualifying() {
        assertShows(walk(2, 1, 1, 1), "watch: Calificación\n"
                + "  0: 1º HAM | Q1: 1:39.269 | Q2: 1:47.115 | Q3: 1:49.834\n");
    }

    @Test
    public void pickedRoundPitStops() {
        assertShows(walk(2, 1, 1, 2), "watch: Paradas en boxes\n"
                + "  0: vettel | Parada 1 - Vuelta 18 | Hora 16:40:12 | Duración 24.080\n");
    }

    @Test
    public void roundWithoutDataShowsTheNoDataRow() {
        String[] headers = {"Resultados de carrera", "Calificación", "Paradas en boxes"};
        for (int row = 0; row < headers.length; row++) {
            // The whole screen is compared. There is only one ad line because screen() takes the
            // started activities at each step and walk returns only the last screen. After it come
            // the header and a single Sin datos row for the picker's fourth race.
            assertEquals(AD + "watch: " + headers[row] + "\n  0: Sin datos\n",
                    walk(2, 1, 3, row));
        }
    }

    @Test
    public void grandPrixListShowsTheCurrentSeasonsCircuitsAndTimes() {
        Intent extras =
                new Intent().putExtra(ListControlExtensionGranPrix.EXTRA_GP, "Temporada 2015");
        // The screen's header is the EXTRA_GP text passed in the extras.
        assertShows(open(ListControlExtensionGranPrix.class, extras),
                "watch: Temporada 2015\n  0: Albert Park Grand Prix Circuit | 05:00:00Z\n");
        assertTrue(api.requests.contains(CURRENT_SEASON));
    }

    @Test
    public void raceStatusesAreWordedByKind() {
        // Statuses that are reworded have a space after "Estado:"; others, such as Gearbox and
        // Collision, are expected right after the colon.
        assertShows(walk(2, 0, 0), "7º GRO | Parrilla 10 - Vueltas: 55 | Estado: +1  Vuelta\n",
                "8º NAS | Parrilla 12 - Vueltas: 55 | Estado: +2  Vueltas\n",
                "9º VER | Parrilla 14 - Vueltas: 47 | Estado: Motor\n",
                "16º SAI | Parrilla 9 - Vueltas: 13 | Estado:Gearbox\n");
        assertShows(walk(2, 1, 0, 0), "6º RIC | Parrilla 7 - Vueltas: 57 | Estado: +1  Vuelta\n",
                "8º BUT | Parrilla 17 - Vueltas: 56 | Estado: +2  Vueltas\n",
                "9º MAL | Parrilla 14 - Vueltas: 0 | Estado: Accidente\n");
        assertShows(walk(2, 1, 1, 0), "10º NAS | Parrilla 16 - Vueltas: 20 | Estado:Collision\n");
    }

    @Test
    public void qualifyingShowsQ2AndQ3OnlyWhereReached() {
        // The trailing newline makes sure that no Q2 or Q3 time follows for drivers who went out
        // in Q1 or Q2.
        assertShows(walk(2, 0, 1), "  3: 4º MAS | Q1: 1:37.569 | Q2: 1:36.952\n",
                "  6: 7º RIC | Q1: 1:38.227\n");
        assertShows(walk(2, 1, 1, 1), "  3: 4º RIC | Q1: 1:40.606 | Q2: 1:48.467\n",
                "  6: 7º MAS | Q1: 1:40.911\n");
    }

    @Test
    public void failedDownloadLeavesTheListEmpty() {
        // The main menu is drawn before the server stops, since it needs no download; after that
        // each download fails and only the header is left.
        host.start();
        api.stop();
        assertEquals(AD + "watch: Calendario F1\n", host.tap(0));
        // walk starts again with the server still stopped, so the standings list is empty too.
        assertEquals(AD + "watch: Pilotos\n", walk(1, 0));
    }
}
