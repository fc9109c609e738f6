package app.loading;

/**
 * Values are fixed once in the static initializer. BASE_URL must end in "/" or the Retrofit
 * factory throws.
 */
public final class ApiConstants {

	public static final String DATABASE_NAME;
	public static final String BASE_URL;
	public static final int QUESTION_LENGTHS;

	static {
		DATABASE_NAME = strings.StringResources.get("ZJ");
		BASE_URL = strings.StringResources.get("jhfqf://xex-xiaope-rde.ecy");
		QUESTION_LENGTHS = 20;
	}
}
