/*
 * Runs MainActivity under Robolectric against a local QuestionServer that serves the questions
 * file. Each test starts a fresh server and activity, acts through the views of the current
 * navigation destination, and checks the screens, toasts and stored profiles. Profile writes and
 * question fetches finish off the main thread, so the tests poll them. Each poll idles the main
 * looper so that posted UI work keeps running. Profiles are read back through the ProfileDao from
 * the Koin container.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.loading.ApiConstants;
import app.launch.LaunchMode;
import app.launch.Launcher;
import app.profile.QuestionViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ralvovex.herow.R;
import com.ralvovex.herow.view.activity.MainActivity;
import com.ralvovex.herow.view.fragment.ProfileChooseFragment;
import com.ralvovex.herow.view.fragment.ProfileCreationFragment;
import com.ralvovex.herow.view.fragment.QuizFragment;
import dao.Profile;
import dao.ProfileDao;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.internal.Reflection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.QuestionServer;

/** Profiles, profile creation and the quiz, from the activity, against the local question server. */
@RunWith(RobolectricTestRunner.class)
public class QuizAppTest {
    /**
     * The path is relative to the working directory; both the server and the tests' expected texts
     * read this same file.
     */
    private static final Path DATA = Paths.get("stubs/server/questions.json");
    /**
     * The four answer views, in the order shownOptions reports them.
     */
    private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
    private QuestionServer server;
    private NavHostFragment host;

    @Before
    public void setUp() throws Exception {
        // The server starts first so that its URL is in the system property before the activity is
        // built.
        server = QuestionServer.start(DATA);
        System.setProperty("questions.api.url", server.baseUrl());
        // Setup starts in SPLASH mode; the first test checks that building the activity moves it
        // to PLUG.
        Launcher.mode = LaunchMode.SPLASH;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 600 times, 20 ms apart (about 12 s). Each round idles the main looper, so
     * results that background threads post to it are handled before the condition is checked.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Idles the looper first so that any pending navigation has finished; the primary navigation
     * fragment is then the current destination.
     */
    private Fragment screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        screen().requireView().findViewById(id).performClick();
    }

    private TextView text(int id) {
        return screen().requireView().findViewById(id);
    }

    private static ProfileDao dao() {
        // Fetches the ProfileDao from Koin's global container by its Kotlin class, with no
        // qualifier and no parameters.
        return (ProfileDao) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ProfileDao.class), null, null);
    }

    private void createProfile(String name) throws InterruptedException {
        click(R.id.button_create);
        assertTrue(screen() instanceof ProfileCreationFragment);
        text(R.id.edit_nick_name).setText(name);
        click(R.id.button_create);
        // the insert runs on the io scheduler and is disposed with the screen: let it finish first
        for (int i = 0; i < 200 && name.matches("\\w{1,9}") && !profiles().stream().anyMatch(p -> p.name.equals(name)); i++) {
            Thread.sleep(20);
        }
    }

    private static List<Profile> profiles() {
        // Runs the query on the io scheduler and blocks until the first list it emits.
        return dao().loadProfiles().subscribeOn(Schedulers.io()).blockingFirst();
    }

    private List<String> rows() {
        RecyclerView list = screen().requireView().findViewById(R.id.recycle_profiles);
        List<String> rows = new ArrayList<>();
        // Reads only the rows the RecyclerView has laid out as children; each row becomes "name
        // wins-text", e.g. "alice Wins: 0".
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.text_name)).getText() + " " + ((TextView) row.findViewById(R.id.text_wins)).getText());
        }
        return rows;
    }

    @Test
    public void goodNamesAreStoredAndListedBadNamesGiveTheToast() throws Exception {
        // Building the activity from SPLASH has already switched the launch mode to PLUG.
        assertEquals(LaunchMode.PLUG, Launcher.mode);
        assertTrue(screen() instanceof ProfileChooseFragment);
        createProfile("alice");
        createProfile("ninechar9");
        assertTrue(screen() instanceof ProfileChooseFragment);
        // Ten characters, a space and an empty name all get the same toast and leave the creation
        // screen open; the back button then returns to the list.
        for (String bad : new String[]{"tenchars10", "has space", ""}) {
            ShadowToast.reset();
            createProfile(bad);
            assertEquals("Enter name less than 10 symbols", ShadowToast.getTextOfLatestToast());
            assertTrue(screen() instanceof ProfileCreationFragment);
            click(R.id.button_back);
        }
        waitFor(() -> rows().size() == 2);
        assertEquals(Arrays.asList("alice Wins: 0", "ninechar9 Wins: 0"), rows());
        // The store holds only the two good names, so no rejected name was saved.
        assertEquals(2, profiles().size());
    }

    private String[] shownOptions() {
        String[] shown = new String[4];
        for (int i = 0; i < 4; i++) {
            shown[i] = text(OPTIONS[i]).getText().toString();
        }
        return shown;
    }

    /**
     * Reads the right answer from the screen's view model and clicks the first option that matches
     * it (correct) or differs from it (wrong). The break keeps it to one option, and then Next is
     * pressed.
     */
    private void answer(boolean correct) {
        QuestionViewModel model = (QuestionViewModel) ((QuizFragment) screen()).viewModelLazy.getValue();
        String right = model.questionLiveData.getValue().getCorrectAnswer();
        for (int id : OPTIONS) {
            if (text(id).getText().toString().equals(right) == correct) {
                click(id);
                break;
            }
        }
        click(R.id.button_next);
    }

    private static int wins(String name) {
        for (Profile p : profiles()) {
            if (p.name.equals(name)) {
                return p.totalWin;
            }
        }
        throw new AssertionError(name);
    }

    private static int colorOf(TextView view) {
        // The option's background must be a GradientDrawable; its default color stands for the
        // selection state.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void quizShowsServerQuestionsAndCountsCorrectAnswersForTheChosenProfile() throws Exception {
        // The expected question texts come from the same file the server serves.
        JsonArray data = JsonParser.parseString(Files.readString(DATA)).getAsJsonArray();
        createProfile("alice");
        createProfile("bob");
        waitFor(() -> rows().size() == 2);
        ((RecyclerView) screen().requireView().findViewById(R.id.recycle_profiles)).getChildAt(1).performClick();
        assertTrue(screen() instanceof QuizFragment);
        waitFor(() -> text(R.id.question_text).length() > 0);
        // The counter shows the question's number over an infinity sign, not a total.
        assertEquals("Question 1 / ∞", text(R.id.question_count).getText().toString());
        assertEquals(data.get(0).getAsJsonObject().get("question").getAsString(), text(R.id.question_text).getText().toString());
        List<String> options = new ArrayList<>(Arrays.asList(shownOptions()));
        options.sort(null);
        // Sorting makes the check independent of the order in which the options are shown.
        assertEquals(Arrays.asList("Earth", "Mars", "Mercury", "Venus"), options);

        // option1's color before any choice is the baseline for an unselected option.
        int unselected = colorOf(text(R.id.option1));
        // Next with no answer chosen shows a toast and stays on question 1.
        click(R.id.button_next);
        assertEquals("Please select answer", ShadowToast.getTextOfLatestToast());
        assertEquals("Question 1 / ∞", text(R.id.question_count).getText().toString());

        click(R.id.option2);
        click(R.id.option3);
        // Choosing option3 after option2 highlights only option3 and makes it the fragment's
        // answerInput.
        assertNotEquals(unselected, colorOf(text(R.id.option3)));
        assertEquals(unselected, colorOf(text(R.id.option2)));
        assertEquals(text(R.id.option3), ((QuizFragment) screen()).answerInput);

        answer(true);
        assertEquals("Question 2 / ∞", text(R.id.question_count).getText().toString());
        assertEquals(data.get(1).getAsJsonObject().get("question").getAsString(), text(R.id.question_text).getText().toString());
        // Moving to the next question clears the chosen answer.
        assertNull(((QuizFragment) screen()).answerInput);
        // The win is stored off the main thread, so the test polls the DAO until it appears.
        waitFor(() -> wins("bob") == 1);
        // A wrong answer adds nothing, and the next right one raises bob to 2.
        answer(false);
        answer(true);
        waitFor(() -> wins("bob") == 2);
        // Only the profile chosen for the quiz gets the wins.
        assertEquals(0, wins("alice"));

        click(R.id.button_back);
        assertTrue(screen() instanceof ProfileChooseFragment);
        // The list reloads after going back; the test polls until bob's new count is shown.
        waitFor(() -> rows().contains("bob Wins: 2"));
        assertEquals(Arrays.asList("alice Wins: 0", "bob Wins: 2"), rows());
    }

    @Test
    public void moreQuestionsAreFetchedNearTheEndOfTheList() throws Exception {
        JsonArray data = JsonParser.parseString(Files.readString(DATA)).getAsJsonArray();
        createProfile("carol");
        waitFor(() -> rows().size() == 1);
        ((RecyclerView) screen().requireView().findViewById(R.id.recycle_profiles)).getChildAt(0).performClick();
        waitFor(() -> text(R.id.question_text).length() > 0);
        QuestionViewModel model = (QuestionViewModel) ((QuizFragment) screen()).viewModelLazy.getValue();
        // The first fetch loads exactly one page of QUESTION_LENGTHS questions.
        int first = ApiConstants.QUESTION_LENGTHS;
        assertEquals(first, model.questionList.size());
        // the answer that reaches index size - 3 asks for the next page
        for (int i = 0; i < first - 3; i++) {
            answer(false);
        }
        // The next page is appended, so the list doubles.
        waitFor(() -> model.questionList.size() == 2 * first);
        // Answers until the index reaches the first question of the second page.
        while (model.index < first) {
            answer(false);
        }
        // The expected text wraps round the file: the question at index first is the file's entry
        // first % data.size().
        assertEquals(data.get(first % data.size()).getAsJsonObject().get("question").getAsString(),
                text(R.id.question_text).getText().toString());
        assertEquals(0, wins("carol"));
    }

    @Test
    public void lastQuestionStaysWhenNoMoreArrive() throws Exception {
        createProfile("dave");
        waitFor(() -> rows().size() == 1);
        ((RecyclerView) screen().requireView().findViewById(R.id.recycle_profiles)).getChildAt(0).performClick();
        waitFor(() -> text(R.id.question_text).length() > 0);
        // With the server gone, any further fetch fails, so no more questions arrive.
        server.stop();
        QuestionViewModel model = (QuestionViewModel) ((QuizFragment) screen()).viewModelLazy.getValue();
        int last = model.questionList.size() - 1;
        while (model.index < last) {
            answer(false);
        }
        String question = text(R.id.question_text).getText().toString();
        // Answering the last loaded question keeps both the index and the shown text.
        answer(false);
        assertEquals(last, model.index);
        assertEquals(question, text(R.id.question_text).getText().toString());
    }
}
