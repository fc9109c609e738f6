package quiz.view;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuestionListUpdater extends Lambda implements Function1 {
    public final ListAdapter owner;

    public QuestionListUpdater(ListAdapter listDiffer) {
        super(1);
        this.owner = listDiffer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // The adapter's differ does the work:
        // Bumping the generation makes any diff already scheduled stale, so only the latest
        // submitted list is applied.
        // Submitting the same list instance does nothing, even if its contents changed.
        // Null clears the list and reports all old items as removed.
        // Compute the difference between the old and new list off the caller's thread
        // The first list after none is reported as fully inserted without diffing.
        this.owner.submitList(list);
        return Unit.INSTANCE;
    }
}
