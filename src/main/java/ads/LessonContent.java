/*
 * Lesson text and progress callbacks that the read, test and quiz fragments get from their host
 * activity; test and quiz lines are comma-separated rows.
 */
package ads;

public interface LessonContent {
    String getReadLine1();

    String getReadLine2();

    String getReadLine3();

    String getReadLine4();

    String getReadLine5();

    String getReadText();

    String getTestLine1();

    String getTestLine2();

    String getTestLine3();

    void onTestComplete();

    boolean isTestDone();

    String getQuizLine1();

    String getQuizLine2();

    String getQuizLine3();

    void onQuizComplete();

    boolean isQuizDone();
}
