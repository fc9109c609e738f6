package quiz.view;

import app.list.ListDiffer;

import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.CpySjVMwoXrmnmNaDrWI_2;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuestionListUpdater extends Lambda implements Function1 {
    public final ListDiffer owner;

    public QuestionListUpdater(ListDiffer listDiffer) {
        super(1);
        this.owner = listDiffer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        AsyncListDiffer asyncListDiffer = this.owner.differ;
        // Bumping the generation makes any diff already scheduled stale, so only the latest
        // submitted list is applied.
        final int i = asyncListDiffer.mMaxScheduledGeneration + 1;
        asyncListDiffer.mMaxScheduledGeneration = i;
        final List list2 = asyncListDiffer.mList;
        // Submitting the same list instance does nothing, even if its contents changed.
        if (list != list2) {
            final List list3 = asyncListDiffer.mReadOnlyList;
            // Null clears the list and reports all old items as removed.
            if (list == null) {
                int size = list2.size();
                asyncListDiffer.mList = null;
                asyncListDiffer.mReadOnlyList = Collections.emptyList();
                asyncListDiffer.mUpdateCallback.ofBqrvgsgNAHFVehWcjd(0, size);
                asyncListDiffer.ofBqrvgsgNAHFVehWcjd(list3, null);
            } else if (list2 != null) {
                // Compute the difference between the old and new list off the caller's thread
                asyncListDiffer.mConfig.ofBqrvgsgNAHFVehWcjd.execute(new CpySjVMwoXrmnmNaDrWI_2(asyncListDiffer, list2, list, i));
            } else {
                // The first list after none is reported as fully inserted without diffing.
                asyncListDiffer.mList = list;
                asyncListDiffer.mReadOnlyList = Collections.unmodifiableList(list);
                asyncListDiffer.mUpdateCallback.cwhggvVpkHtezYnEgbWe(0, list.size());
                asyncListDiffer.ofBqrvgsgNAHFVehWcjd(list3, null);
            }
        }
        return Unit.INSTANCE;
    }
}
