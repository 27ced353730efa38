/*
 * Writes a small spreadsheet to file.xlsx in the working directory, runs App.main with standard
 * output captured, and checks the printed totals. Each row holds a date-time text in column F
 * (index 5) and an "hh:mm" duration in column G (index 6). The expected output shows that only the
 * 1402/09 rows are counted.
 */
package peter.mvn;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AppTest {
    @Test
    void sumsTheMonthsDurationsAndPay() throws Exception {
        String[][] rows = {{"1402/09/01 08:00:00", "02:30"}, {"1402/08/30 08:00:00", "05:00"},
                {"1402/09/02 09:00:00", "01:45"}};
        // The file is complete and closed before App.main runs. App.main gets no arguments, so
        // this fixed file name is the only link between the two.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream file = new FileOutputStream("file.xlsx")) {
            Sheet sheet = workbook.createSheet();
            for (int i = 0; i < rows.length; i++) {
                Row row = sheet.createRow(i);
                row.createCell(5).setCellValue(rows[i][0]);
                row.createCell(6).setCellValue(rows[i][1]);
            }
            // a row with no column F and one with a number there are skipped too
            sheet.createRow(3).createCell(6).setCellValue("09:00");
            sheet.createRow(4).createCell(5).setCellValue(1402);
            workbook.write(file);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Autoflush makes every print land in the buffer at once. The finally block restores
        // System.out even if App.main throws, so later tests still print normally.
        System.setOut(new PrintStream(out, true));
        try {
            App.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        // 2 + 1 hours and 30 + 45 minutes; the 1402/08 row is skipped
        assertTrue(out.toString().contains("total is: 4.25\n"), out.toString());
        // 595.0 equals 4.25 × 140.
        assertTrue(out.toString().contains("sal is: 595.0\n"), out.toString());
        // The skipped row's date must not show up anywhere in the output.
        assertFalse(out.toString().contains("1402/08"));
    }
}
