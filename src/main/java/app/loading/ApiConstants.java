package app.loading;

/**
 * Values are fixed once in the static initializer. BASE_URL must end in "/" or the Retrofit
 * factory throws.
 */
public final class ApiConstants {

	public static final String DECODED_STRING;
	public static final String BASE_URL;
	/** The Room database's file name. */
	public static final String DATABASE_NAME;
	public static final int DEFAULT_TIMEOUT;
	/** How many questions one request asks for. */
	public static final int QUESTION_LENGTHS;

	static {
		DECODED_STRING = strings.StringResources.get("ZJ");
		BASE_URL = strings.StringResources.get("jhfqf://xex-xiaope-rde.ecy");
		DEFAULT_TIMEOUT = 20;
		DATABASE_NAME = DECODED_STRING;
		QUESTION_LENGTHS = 10;
	}
}
