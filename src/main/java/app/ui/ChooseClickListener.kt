/*
 * Routes each click by the integer kind, casting the untyped owner to the type that kind expects.
 * Kind 0 empties the host's search field and then asks the host to refresh its search state. Kind
 * 1 navigates from the profile chooser to profile creation. Any other kind records the clicked
 * TextView as the quiz answer. An owner of the wrong type throws ClassCastException only when the
 * click happens.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.ralvovex.herow.R
import com.ralvovex.herow.view.fragment.ProfileChooseFragment
import com.ralvovex.herow.view.fragment.QuizFragment

class ChooseClickListener(
    val kind: Int,
    val owner: Any
) : View.OnClickListener {
    companion object {
        const val CLEAR_SEARCH = 0
        const val TAKE_TEST = 1
    }

    override fun onClick(view: View?) {
        when (kind) {
            CLEAR_SEARCH -> {
                val host = owner as SearchInputHost
                // If the host has no field, the listener returns here and refreshSearchState is
                // not called.
                val input = host.searchEditText ?: return
                input.text?.clear()
                host.refreshSearchState()
            }

            TAKE_TEST -> {
                val fragment = owner as ProfileChooseFragment
                fragment.findNavController().navigate(R.id.action_profileChooseFragment_to_profileCreationFragment)
            }

            else -> {
                val fragment = owner as QuizFragment
                val clicked = view as TextView
                fragment.clearSelection()
                fragment.answerInput = clicked
                clicked.setBackgroundResource(R.drawable.oval_button_quiz_selected)
            }
        }
    }
}
