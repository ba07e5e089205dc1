/*
 * Tests how ad units are picked from a group. loadPositions fills the static group lists from the
 * config and tags each position with its group. updateLimits records per-unit show limits in the
 * group's AdStatistics. selectAd chooses a network by ratio, then a unit by typeRatio, dropping
 * units at their show limit. It returns null when no unit is left or AdSwitch.disabled is set, and
 * tearDown clears that switch for the next test.
 */
package app.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.advert.stats.AdStatistics;

import com.google.gson.Gson;
import com.zennolix.advert.bean.AdPositionResult;
import com.zennolix.advert.bean.Position;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPositionsTest {
    @Before
    public void setUp() {
        AdPositions.statsByPositionId = new HashMap<>();
        // The group's stats entry exists before loadPositions, and the limit test reads the loaded
        // limits back through its adsById.
        AdPositions.statsByPositionId.put("3001", new AdStatistics());
        AdPositions.loadPositions(new Gson().fromJson(AdConfigJson.configJson, AdPositionResult.class).getPos());
    }

    @After
    public void tearDown() {
        AdSwitch.disabled = false;
    }

    private static Position position(String adv, String posId, int ratio, int typeRatio) {
        // Both limits are Integer.MAX_VALUE, so no unit built here is ever dropped for its count.
        // The FB test below shows that the last argument is the FB limit.
        return new Position(1, adv, posId, "", ratio, typeRatio, "3001", Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Test
    public void savedPositionsAreTaggedWithTheirGroupAndGiveTheirLimits() {
        assertEquals(2, AdPositions.positions3001.size());
        Position second = AdPositions.positions3001.get(1);
        assertEquals("3001", second.getPositionId());
        // The config gives the group's second unit a google show limit of 3, which the drop test
        // below runs into.
        assertEquals(3, AdPositions.statsByPositionId.get("3001").adsById.get(second.getPos_id()).googleShowLimit);
    }

    @Test
    public void nothingIsSelectedWhileAdsAreSwitchedOff() {
        AdSwitch.disabled = true;
        assertNull(AdPositions.selectAd(AdPositions.positions3001));
    }

    @Test
    public void aUnitThatReachedItsShowLimitIsDropped() {
        List<Position> group = AdPositions.positions3001;
        // A count of 3 equals unit 0's limit, so only unit 1 can be picked. Twenty draws make sure
        // the result does not come from a lucky random choice.
        AdPositions.statsByPositionId.get("3001").adsById.get(group.get(0).getPos_id()).googleShowCount = 3;
        for (int i = 0; i < 20; i++) {
            assertEquals(group.get(1), AdPositions.selectAd(group));
        }
        AdPositions.statsByPositionId.get("3001").adsById.get(group.get(1).getPos_id()).googleShowCount = 3;
        // Once both units are at their limit, nothing is left to select and the result is null.
        assertNull(AdPositions.selectAd(group));
    }

    @Test
    public void anFbUnitThatReachedItsShowLimitIsDropped() {
        Position fb = new Position(1, "FB", "f1", "", 1, 1, "3001", Integer.MAX_VALUE, 3);
        List<Position> group = Arrays.asList(fb);
        // updateLimits creates the "f1" entry in adsById with an FB limit of 3; the count writes
        // below need that entry.
        AdPositions.updateLimits(group, "3001");
        AdPositions.statsByPositionId.get("3001").adsById.get("f1").fbShowCount = 2;
        assertEquals(fb, AdPositions.selectAd(group));
        // 2 is below the limit of 3 and still selects the unit; 3 reaches the limit and drops it.
        AdPositions.statsByPositionId.get("3001").adsById.get("f1").fbShowCount = 3;
        assertNull(AdPositions.selectAd(group));
    }

    @Test
    public void theNetworkIsChosenByRatioThenTheUnitByTypeRatio() {
        // "google" has ratio 0, so the network "other" is chosen every time. Within it, o1 has
        // typeRatio 0, so o2 is the only unit that can be picked.
        List<Position> group = Arrays.asList(position("google", "g1", 0, 1), position("other", "o1", 1, 0), position("other", "o2", 1, 1));
        for (int i = 0; i < 20; i++) {
            assertEquals("o2", AdPositions.selectAd(group).getPos_id());
        }
    }
}
