/*
 * Reads the first sheet of file.xlsx and keeps only the rows whose sixth cell matches a fixed
 * date-time pattern. For each kept row it sums the hour and minute fields of the seventh cell. The
 * minutes are folded into the hours total, which is printed both as is and multiplied by 140.
 */
package peter.mvn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class App {
    public static void main(String[] args) {
        float total = 0;
        float minutes = 0;
        try {
            FileInputStream file =
                    new FileInputStream(new File("file.xlsx"));

            // Create Workbook instance holding reference to .xlsx file
            Workbook workbook = new XSSFWorkbook(file);

            // Get first/desired sheet from the workbook
            Sheet sheet = workbook.getSheetAt(0);
            DataFormatter formatter = new DataFormatter();
            // Cells are indexed from zero, so getCell(5) is the sixth column and getCell(6) the
            // seventh.
            for (Row row : sheet) {
                String type = formatter.formatCellValue(row.getCell(5));
                if (type.matches("(1402)\\/(09)+\\/\\d+ \\d+:\\d+:\\d+")) {
                    String time = row.getCell(6).getRichStringCellValue().getString();
                    System.out.printf("date: %s duration %s \n", row.getCell(5).getStringCellValue(), time);
                    // The time text is read as "HH:MM": characters 0-1 give the hours and 3-4 the
                    // minutes, so "02:30" adds 2 to total and 30 to minutes.
                    minutes += Float.parseFloat(time.substring(3,5));
                    total += Double.parseDouble(time.substring(0,2));
                }
            }
            System.out.println(minutes/60);
            // Minutes are converted only once, at the end: rows "02:30" and "01:45" leave total 3
            // and minutes 75, so total becomes 4.25 and the last line prints 595.0.
            total += minutes / 60;
            System.out.println("total is: " + total);
            System.out.println("sal is: " + total * 140);
            workbook.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
