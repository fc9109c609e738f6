/*
 * Parses a JSON array of questions with Gson into QuestionList and checks its lookups. Lookups by
 * a Question find it. A String never matches, even one equal to a question's text.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.questions.QuestionList;
import com.google.gson.Gson;
import com.ralvovex.herow.model.remote.response.Question;
import org.junit.Test;

/** QuestionList as the API's answer: a JSON array of questions; other kinds of element are never in it. */
public class QuestionListTest {
    @Test
    public void searchesFindQuestionsOnly() {
        // The second element has only its text; the missing answer fields do not stop it from
        // parsing.
        QuestionList list = new Gson().fromJson(
                "[{\"question\":\"q1\",\"correctAnswer\":\"a\",\"incorrectAnswers\":[\"b\",\"c\",\"d\"]},{\"question\":\"q2\"}]",
                QuestionList.class);
        assertEquals(2, list.size());
        Question second = list.get(1);
        assertEquals("q2", second.getQuestion());
        assertTrue(list.contains(second));
        assertEquals(1, list.indexOf(second));
        assertEquals(1, list.lastIndexOf(second));
        // The list holds Question objects only, so a String that equals a question's text is
        // neither found nor removed.
        assertFalse(list.contains("q2"));
        assertEquals(-1, list.indexOf("q2"));
        assertEquals(-1, list.lastIndexOf("q2"));
        assertFalse(list.remove("q2"));
        // Removing by the element itself works and shortens the list by one.
        assertTrue(list.remove(second));
        assertEquals(1, list.size());
    }
}
