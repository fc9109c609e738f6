package app.ui

import android.view.View
import android.widget.EditText

/**
 * A search field with a control that clears it (ChooseClickListener CLEAR_SEARCH). The control
 * shows only while the field holds text.
 */
class SearchInputHost(var searchEditText: EditText?, val clearControl: View) {
    init {
        clearControl.setOnClickListener(ChooseClickListener(ChooseClickListener.CLEAR_SEARCH, this))
        refreshSearchState()
    }

    fun refreshSearchState() {
        clearControl.visibility = if (searchEditText?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
