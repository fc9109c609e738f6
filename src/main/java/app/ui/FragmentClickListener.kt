/*
 * Uses the same kind switch as ChooseClickListener. PASSWORD_EYE switches the host's password
 * field between masked and plain text. CREATION_CONFIRM checks the typed nickname and, if it
 * passes, saves a new Profile in the background and leaves the screen. Any other kind records the
 * tapped quiz answer view. The owner is cast only when the click happens, so a mismatched owner
 * fails at that moment.
 */
package app.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.profile.ProfileDaoViewModel
import com.ralvovex.herow.R
import com.ralvovex.herow.view.fragment.ProfileCreationFragment
import com.ralvovex.herow.view.fragment.QuizFragment
import dao.Profile
import io.reactivex.rxjava3.schedulers.Schedulers

class FragmentClickListener(
    val kind: Int,
    val owner: Any
) : View.OnClickListener {
    companion object {
        const val PASSWORD_EYE = 0
        const val CREATION_CONFIRM = 1
    }

    override fun onClick(view: View?) {
        when (kind) {
            PASSWORD_EYE -> {
                val host = owner as PasswordToggleHost
                val input = host.passwordField ?: return
                // The caret position is saved before the transformation method is swapped and
                // restored afterwards, so it stays where the user left it. A negative value means
                // there is no selection, and it is not restored.
                val cursor = input.selectionEnd
                // A null method shows the text as typed, and the shared
                // PasswordTransformationMethod instance masks it, so each click flips between the
                // two.
                input.transformationMethod =
                    if (input.transformationMethod is PasswordTransformationMethod) null
                    else PasswordTransformationMethod.getInstance()
                if (cursor >= 0) {
                    input.setSelection(cursor)
                }
                host.refreshPasswordState()
            }

            CREATION_CONFIRM -> {
                val fragment = owner as ProfileCreationFragment
                // The nickname must be non-empty, contain no space, and be at most 9 characters
                // long. For example, "hero" passes, while "my hero" and any 10-character name fail
                // and show the toast.
                if (fragment.binding.editNickName.text.toString() != ""
                    && !fragment.binding.editNickName.text.contains(" ")
                    && fragment.binding.editNickName.text.length < 10) {
                    val viewModel = fragment.viewModelLazy.value as ProfileDaoViewModel
                    // The insert subscribes on the io scheduler with no callbacks, and the
                    // returned disposable goes to the view model so it can be released there.
                    // popBackStack runs right away and does not wait for the insert to finish.
                    val disposable = viewModel.profileDao.insert(
                        Profile(fragment.binding.editNickName.text.toString(), 0, 0)
                    )
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                    viewModel.addDisposable(disposable)
                    fragment.findNavController().popBackStack()
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Enter name less than 10 symbols",
                        Toast.LENGTH_SHORT
                    ).show()
                }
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
