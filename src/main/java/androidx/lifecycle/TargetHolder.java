/*
 * Wraps one final target object and reads it differently in each method. It can be a LoadingModel
 * whose flyer map receives attribution values, a ServiceContext whose logger channels receive
 * formatted events, a ServiceHost that runs event logging on its executor, or an EAN13Writer that
 * encodes UPC-A barcodes. The constructor chosen fixes the target's type. The methods cast target
 * to the type they need, so calling one on a holder built for another type fails with
 * ClassCastException.
 */
package androidx.lifecycle;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.attribution.AttributionLinkKey;
import app.attribution.AttributionParam;
import app.attribution.LoadingModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import delegates.Delegate;
import measurement.AppLogger;
import measurement.AttributionSource;
import measurement.EventChannels;
import measurement.EventLogWriter;
import measurement.LogEventTask;
import measurement.ServiceContext;
import measurement.ServiceHost;
import strings.StringResources;
import util.ObjectUtils;

public final class TargetHolder implements AttributionSource, Writer {

    /**
     * Set once by a constructor; its runtime type decides which methods of this holder can be
     * called.
     */
    public final Object target;

    // Creates the backing container selected by the given kind.
    public TargetHolder(int i) {
        // Kind 5 builds the EAN13Writer that encode needs, 1 gives a ConcurrentHashMap and 9 a
        // LinkedHashSet, and any other value, such as 0, falls back to a HashMap.
        switch (i) {
            case 1:
                this.target = new ConcurrentHashMap();
                return;
            case 5:
                this.target = new EAN13Writer();
                return;
            case 9:
                this.target = new LinkedHashSet();
                return;
            default:
                this.target = new HashMap();
                return;
        }
    }

    /**
     * Copies attribution fields from json into the model's flyer map as strings; a null json or a
     * missing key stores the text "null", because String.valueOf turns null into that.
     */
    public final void applyAttribution(JSONObject json) {
        LoadingModel loadingModel = (LoadingModel) this.target;
        // When aqua is set, the ad, campaign, channel and media source entries are skipped and
        // only the account id below is written.
        if (!loadingModel.aqua) {
            loadingModel.flyerMutableMap.put(AttributionParam.AD_ID.key, String.valueOf(json != null ? json.opt(AttributionLinkKey.AD_ID.key) : null));
            loadingModel.flyerMutableMap.put(AttributionParam.ADSET.key, String.valueOf(json != null ? json.opt(AttributionLinkKey.ADSET.key) : null));
            loadingModel.flyerMutableMap.put(AttributionParam.CAMPAIGN_ID.key, String.valueOf(json != null ? json.opt(AttributionLinkKey.CAMPAIGN_ID.key) : null));
            loadingModel.flyerMutableMap.put(AttributionParam.CAMPAIGN.key, String.valueOf(json != null ? json.opt(AttributionLinkKey.CAMPAIGN.key) : null));
            String channelParam = AttributionParam.AF_CHANNEL.key;
            String matchedLabel = "Ebeunkotq";
            String channel;
            if (json == null) {
                channel = null;
            } else {
                Object rawChannel = json.opt(AttributionLinkKey.AF_CHANNEL.key);
                if (rawChannel == null) {
                    channel = null;
                } else {
                    String expected = StringResources.get("vfgf");
                    // The raw channel is not copied: it becomes the "Ebeunkotq" resource when it
                    // matches the "vfgf" resource, and the "Boofosld" resource otherwise.
                    channel = ObjectUtils.matches(rawChannel, expected) ? StringResources.get("Ebeunkotq") : StringResources.get("Boofosld");
                }
            }
            loadingModel.flyerMutableMap.put(channelParam, String.valueOf(channel));
            String mediaSourceParam = AttributionParam.MEDIA_SOURCE.key;
            String mediaSource;
            Object rawMediaSource;
            if (json != null && (rawMediaSource = json.opt(AttributionLinkKey.MEDIA_SOURCE.key)) != null) {
                // Uses the same test as the channel, but a mismatch maps to the "Boofosld Yuk"
                // resource, while a match reuses the channel's match key through matchedLabel.
                mediaSource = StringResources.get(!ObjectUtils.matches(rawMediaSource, StringResources.get("vfgf")) ? "Boofosld Yuk" : matchedLabel);
            } else {
                mediaSource = null;
            }
            loadingModel.flyerMutableMap.put(mediaSourceParam, String.valueOf(mediaSource));
        }
        String accountIdKey = AttributionLinkKey.ACCOUNT_ID.key;
        // Written whatever aqua is, so a model with aqua set still gets an account id entry.
        loadingModel.flyerMutableMap.put(AttributionParam.ACCOUNT_ID.key, String.valueOf(json != null ? json.opt(accountIdKey) : null));
    }

    // Picks a log channel by index and writes the message with up to three arguments.
    public final void dispatchEvent(int i, String message, List args, boolean primary, boolean tertiary) {
        EventLogWriter writer;
        // Example: i = 2 with primary false and tertiary true picks firstChannelC, and primary
        // takes precedence over tertiary; index 3 and any other unlisted index go to logWriter.
        switch (i) {
            case 1:
                writer = ((ServiceContext) this.target).appLogger.getChannel().defaultChannel;
                break;
            case 2:
                EventChannels channel = ((ServiceContext) this.target).appLogger.getChannel();
                writer = primary ? channel.firstChannelA : !tertiary ? channel.firstChannelB : channel.firstChannelC;
                break;
            case 4:
                writer = ((ServiceContext) this.target).appLogger.getChannel().thirdChannel;
                break;
            case 5:
                EventChannels channel2 = ((ServiceContext) this.target).appLogger.getChannel();
                writer = primary ? channel2.secondChannelA : !tertiary ? channel2.secondChannelB : channel2.secondChannelC;
                break;
            default:
                writer = ((ServiceContext) this.target).appLogger.getChannel().logWriter;
                break;
        }
        // An empty list and a list of more than three arguments both write only the message, so
        // any arguments are dropped.
        int size = args.size();
        if (size == 1) {
            writer.writeWithArg(message, args.get(0));
        } else if (size == 2) {
            // This writer method takes the two arguments before the message, unlike the one- and
            // three-argument calls.
            writer.writeWithTwoArgs(args.get(0), args.get(1), message);
        } else if (size != 3) {
            writer.write(message);
        } else {
            writer.writeWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
        }
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // A non-empty name is handed to the host's executor as a LogEventTask, and this call
        // returns without waiting for it; TextUtils.isEmpty treats null like "", so both skip
        // logging.
        if (!TextUtils.isEmpty(str)) {
            ((ServiceHost) this.target).getExecutor().execute(new LogEventTask(this, str, bundle));
            return;
        }
        AppLogger appLogger = ((ServiceHost) this.target).logger;
        // With no logger, an event with an empty name is dropped without any record.
        if (appLogger != null) {
            appLogger.getChannel().firstChannelC.writeWithArg("AppId not known when logging event", "_err");
        }
    }

    /**
     * Stores any object unchecked; an int argument selects the kind constructor above instead,
     * while a boxed Integer lands here.
     */
    public TargetHolder(Object obj) {
        this.target = obj;
    }

    public TargetHolder(LoadingModel loadingModel) {
        // Overload resolution sends LoadingModel arguments here, so they are null-checked before
        // being stored.
        ObjectUtils.checkNotNull("loadingModel", loadingModel);
        this.target = loadingModel;
    }

    public TargetHolder(com.onesignal.swkzMudsHfTzznCgvdGA_2 target) {
        this.target = target;
    }

    public TargetHolder(Delegate target) {
        this.target = target;
    }

    // UPC-A is encoded as EAN-13 with a leading zero.
    @Override
    public final BitMatrix encode(String str, BarcodeFormat codeFormat, int width, int height) {
        // Passes null hints to the full overload.
        return encode(str, codeFormat, width, height, null);
    }

    @Override
    public final BitMatrix encode(String str, BarcodeFormat codeFormat, int width, int height, Map enumMap) {
        // Every format other than UPC_A is rejected before any encoding starts.
        if (codeFormat != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(codeFormat)));
        }
        StringBuilder sb = new StringBuilder();
        // Prefixing 0 turns an 11-digit UPC-A code such as 12345678901 into 012345678901 for the
        // EAN-13 writer.
        sb.append('0');
        sb.append(str);
        // Works only on a holder built with kind 5; any other target fails the cast.
        return ((EAN13Writer) this.target).encode(sb.toString(), BarcodeFormat.EAN_13, width, height, enumMap);
    }
}
