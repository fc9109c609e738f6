/*
 * Limits the Object-typed lookups and removal to Question instances, so any other argument returns
 * false or -1 without searching the list.
 */
package app.questions;

import com.ralvovex.herow.model.remote.response.Question;

import java.util.ArrayList;

public final class QuestionList extends ArrayList<Question> {
    @Override
    public final boolean contains(Object obj) {
        // A null argument fails the instanceof check, so contains(null) is false even if a null
        // element was added.
        return !(obj instanceof Question) ? false : super.contains(obj);
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof Question) ? -1 : super.indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof Question) ? -1 : super.lastIndexOf(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        return !(obj instanceof Question) ? false : super.remove(obj);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
