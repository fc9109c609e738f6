/*
 * Inflates the quiz layout, then wires it once the view exists. QuizQuestionBinder receives each
 * question the lazily resolved QuestionViewModel posts. The four answer views and both buttons get
 * listeners, and the selection is reset. The selection is held in answerInput and in the option
 * backgrounds, and resetAnswerSelection restores both together.
 */
package com.ralvovex.herow.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import app.databinding.QuizFragmentBinding;
import app.profile.QuestionViewModel;
import app.ui.ChooseClickListener;

import com.ralvovex.herow.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import quiz.view.QuizAnswerClickListener;
import quiz.view.QuizFragmentArgs;
import quiz.view.QuizQuestionBinder;

/**
 * The quiz for one profile (argument mid): the current question and its four answers; a tap selects
 * an answer, submit checks it and moves on, back returns to the profile list.
 */
public final class QuizFragment extends Fragment {
    /**
     * Set in onCreateView, so onViewCreated and the selection methods rely on the view already
     * existing.
     */
    public QuizFragmentBinding binding;
    /** The selected answer; null while none is selected. */
    public TextView answerInput;
    /**
     * Resolved from Koin only on the first getValue(), using this fragment's view-model store and
     * Koin scope.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> GetViewModelKt.resolveViewModel(
            Reflection.getOrCreateKotlinClass(QuestionViewModel.class), getViewModelStore(), null,
            getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    /**
     * Reads QuizFragmentArgs from requireArguments() on first use, which throws if the fragment
     * was given no arguments.
     */
    public final Lazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(QuizFragmentArgs.class), this::requireArguments);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new QuizFragmentBinding(inflater.inflate(R.layout.fragment_quiz, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Observing with the view's lifecycle owner stops question updates once the view is
        // destroyed, even while the fragment lives on.
        QuizQuestionBinder questionBinder = new QuizQuestionBinder(this);
        ((QuestionViewModel) viewModelLazy.getValue()).questionLiveData.observe(getViewLifecycleOwner(), questionBinder::invoke);
        for (TextView option : new TextView[]{binding.option1, binding.option2, binding.option3, binding.option4}) {
            option.setOnClickListener(new ChooseClickListener(2, this));
        }
        // One listener class serves both buttons, and the second argument tells them apart.
        binding.buttonBack.setOnClickListener(new QuizAnswerClickListener(this, 0));
        binding.buttonNext.setOnClickListener(new QuizAnswerClickListener(this, 1));
        // A recreated view starts with no answer marked, even if answerInput pointed at an old
        // view.
        resetAnswerSelection();
    }

    /** Shows every answer as not selected. */
    public void clearSelection() {
        for (TextView option : new TextView[]{binding.option1, binding.option2, binding.option3, binding.option4}) {
            option.setBackgroundResource(R.drawable.oval_button_quiz);
        }
    }

    public void resetAnswerSelection() {
        clearSelection();
        answerInput = null;
    }
}
