package com.ralvovex.herow.model.remote.response;

import java.util.List;

/**
 * A question of the questions API: its text, the right answer and the wrong ones.
 */
public final class Question {
    private String question;
    private String correctAnswer;
    private List<String> incorrectAnswers;

    public String getQuestion() {
        return question;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public List<String> getIncorrectAnswers() {
        return incorrectAnswers;
    }
}
