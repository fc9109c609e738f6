/*
 * Tests the TargetHolder wrapper in four roles, one for each kind of constructor argument. Given a
 * LoadingModel, it fills the model's attribution map from a link JSON. Given a ServiceContext, it
 * logs events, and given a ServiceHost, it queues named events. Given an int, it encodes barcodes.
 * Each test builds its own holder and checks the effect through the target's state, Robolectric's
 * ShadowLog or a ZXing writer, so no test relies on another having run first.
 */
package app.lib;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.TargetHolder;

import app.attribution.AttributionLinkKey;
import app.attribution.AttributionParam;
import app.attribution.LoadingModel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import measurement.ServiceContext;
import measurement.ServiceHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The attribution wrapper's public calls, each on the target its constructor gives it. */
@RunWith(RobolectricTestRunner.class)
public class AttributionWrapperTest {
    /**
     * Returns the newest entry captured by Robolectric's ShadowLog; on an empty log, get(-1)
     * throws, so it is called right after a call that logs.
     */
    private static ShadowLog.LogItem lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        return logs.get(logs.size() - 1);
    }

    @Test
    public void applyAttributionWritesTheLinkValuesUnlessAquaIsSet() throws Exception {
        JSONObject json = new JSONObject()
                .put(AttributionLinkKey.AD_ID.key, "ad7")
                .put(AttributionLinkKey.AF_CHANNEL.key, "vfgf")
                .put(AttributionLinkKey.ACCOUNT_ID.key, "acc1");
        LoadingModel model = new LoadingModel();
        new TargetHolder(model).applyAttribution(json);
        assertEquals("ad7", model.flyerMutableMap.get(AttributionParam.AD_ID.key));
        // CAMPAIGN_ID has no key in the JSON, yet the map holds the four-letter string "null" for
        // it rather than no entry.
        assertEquals("null", model.flyerMutableMap.get(AttributionParam.CAMPAIGN_ID.key));
        // AF_CHANNEL and MEDIA_SOURCE share one link key: a matching value labels both as matched.
        assertEquals("Ebeunkotq", model.flyerMutableMap.get(AttributionParam.AF_CHANNEL.key));
        assertEquals("Ebeunkotq", model.flyerMutableMap.get(AttributionParam.MEDIA_SOURCE.key));
        assertEquals("acc1", model.flyerMutableMap.get(AttributionParam.ACCOUNT_ID.key));

        // The same model is reused with only the channel changed, so these checks show the
        // mismatch labels overwrite the earlier match labels.
        json.put(AttributionLinkKey.AF_CHANNEL.key, "other");
        new TargetHolder(model).applyAttribution(json);
        assertEquals("Boofosld", model.flyerMutableMap.get(AttributionParam.AF_CHANNEL.key));
        assertEquals("Boofosld Yuk", model.flyerMutableMap.get(AttributionParam.MEDIA_SOURCE.key));

        // With aqua set, the whole map equals a one-entry map, so ACCOUNT_ID is the only link
        // value that reaches it.
        LoadingModel aqua = new LoadingModel();
        aqua.aqua = true;
        new TargetHolder(aqua).applyAttribution(json);
        assertEquals(Collections.singletonMap(AttributionParam.ACCOUNT_ID.key, "acc1"), aqua.flyerMutableMap);
        // A null model is rejected by the constructor itself, before any applyAttribution call.
        assertThrows(NullPointerException.class, () -> new TargetHolder((LoadingModel) null));
    }

    @Test
    public void dispatchEventPicksTheChannelAndPlacesTheArguments() {
        TargetHolder wrapper = new TargetHolder(new ServiceContext());
        // Channel 2 logs at ERROR, and the message is the name followed by each argument, joined
        // with ", ".
        wrapper.dispatchEvent(2, "m", Arrays.asList("a"), true, true);
        assertEquals(Log.ERROR, lastLog().type);
        assertEquals("m, a", lastLog().msg);
        wrapper.dispatchEvent(5, "m", Arrays.asList("a", "b"), false, false);
        assertEquals("m, a, b", lastLog().msg);
        // Channel 0 with four arguments logs only the bare name, so none of the arguments is
        // placed in the message.
        wrapper.dispatchEvent(0, "m", Arrays.asList("a", "b", "c", "d"), false, false);
        assertEquals("m", lastLog().msg);
    }

    @Test
    public void logEventQueuesNamedEventsOnly() throws Exception {
        ServiceHost host = new ServiceHost();
        TargetHolder wrapper = new TargetHolder(host);
        // An empty event name is not queued; an AppId-unknown error is logged instead.
        wrapper.logEvent("", new Bundle());
        assertEquals("AppId not known when logging event, _err", lastLog().msg);
        wrapper.logEvent("open", new Bundle());
        // The named event reaches loggedEvents off the calling thread, so the test polls up to 100
        // times at 10 ms, about one second, before asserting.
        for (int i = 0; i < 100 && host.loggedEvents.isEmpty(); i++) Thread.sleep(10);
        assertEquals(Collections.singletonList("open"), host.loggedEvents);
    }

    @Test
    public void encodeTakesUpcAAsEan13WithALeadingZero() throws Exception {
        TargetHolder writer = new TargetHolder(5);
        // The 12-digit UPC-A value is encoded as the 13-digit EAN-13 value with a leading zero,
        // giving the same 200 by 50 BitMatrix as ZXing's EAN13Writer.
        BitMatrix upc = writer.encode("036000291452", BarcodeFormat.UPC_A, 200, 50);
        assertEquals(new EAN13Writer().encode("0036000291452", BarcodeFormat.EAN_13, 200, 50), upc);
        // Asking this writer for EAN_13 throws IllegalArgumentException, even for the 13-digit
        // value that EAN13Writer accepted above.
        assertThrows(IllegalArgumentException.class, () -> writer.encode("0036000291452", BarcodeFormat.EAN_13, 200, 50));
    }
}
