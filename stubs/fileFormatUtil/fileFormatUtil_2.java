/*
 * Stand-in for the spreadsheet export helper. The project only creates it; none of its members are
 * called, so it holds none.
 */
package fileFormatUtil;

public class fileFormatUtil_2
{
}
