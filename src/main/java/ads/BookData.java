/*
 * Plain holder for one level's title, five reading lines, three test lines, three quiz lines and
 * cover image name, filled by direct field assignment with no checks.
 */
package ads;

/**
 * One level's fields, as MainActivity parses them from its Data line.
 */
public class BookData {
    public String title;
    public String readLine1;
    public String readLine2;
    public String readLine3;
    public String readLine4;
    public String readLine5;
    public String testLine1;
    public String testLine2;
    public String testLine3;
    public String quizLine1;
    public String quizLine2;
    public String quizLine3;
    public String imageName;
}
