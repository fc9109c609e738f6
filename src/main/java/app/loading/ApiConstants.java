package app.loading;

/**
 * Values are fixed once in the static initializer. BASE_URL must end in "/" or the Retrofit
 * factory throws.
 */
public final class ApiConstants {

	public static final String DECODED_STRING;
	public static final String BASE_URL;
	public static final int DEFAULT_TIMEOUT;

	static {
		DECODED_STRING = util.Decoder.lookup("ZJ");
		BASE_URL = util.Decoder.lookup("jhfqf://xex-xiaope-rde.ecy");
		DEFAULT_TIMEOUT = 20;
	}
}
