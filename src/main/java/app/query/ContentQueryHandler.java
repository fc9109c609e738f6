/*
 * Wraps a ContentResolver in an AsyncQueryHandler subclass that adds no behavior of its own.
 */
package app.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

/**
 * Async 쿼리 핸들러
 */
public final class ContentQueryHandler extends AsyncQueryHandler {

    public ContentQueryHandler(ContentResolver contentResolver) {
        super(contentResolver);
    }
}
