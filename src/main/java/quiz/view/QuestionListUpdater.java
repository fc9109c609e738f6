package quiz.view;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Lambda;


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
        // The adapter diffs the new list against the shown one off the main thread; submitting the
        // same list instance does nothing, and null clears the list.
        this.owner.submitList(list);
        return Unit.INSTANCE;
    }
}
