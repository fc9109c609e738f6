package apikeys;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Play services' ApiKey: names the api whose client a call goes to.
 */
public final class ApiKey {
    public final Api<?> api;

    public ApiKey(Api<?> api) {
        this.api = api;
    }
}
