/*
 * Copies nodes_in.txt to nodes.txt line by line, replacing each line's label with a fixed tag.
 * vmess lines are Base64-decoded into a Vmess object, given the tag through setPs and encoded
 * again. Other non-empty lines lose everything from their first '#' and get the tag appended. The
 * class also holds helpers for resizing images, running a Windows shell command and turning
 * numbers into float.
 */
package peter.mvn;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Base64;

import org.imgscalr.Scalr;

public class Main {
    /**
     * imgscalr's AUTOMATIC mode keeps the aspect ratio, so the result fits the target box but may
     * be smaller than the box on one side.
     */
    private static BufferedImage simpleResizeImage(BufferedImage originalImage, int targetWidth, int targetHeight)
            throws Exception {
        return Scalr.resize(originalImage, Scalr.Method.QUALITY, Scalr.Mode.AUTOMATIC, targetWidth, targetHeight,
                Scalr.OP_ANTIALIAS);
    }

    /**
     * Stretches the image to exactly targetWidth by targetHeight and draws it onto an RGB image,
     * so any transparency is lost.
     */
    private static BufferedImage resizeImage(BufferedImage originalImage, int targetWidth, int targetHeight)
            throws IOException {
        Image resultingImage = originalImage.getScaledInstance(targetWidth, targetHeight, Image.SCALE_DEFAULT);
        BufferedImage outputImage = new BufferedImage(targetWidth, targetHeight, BufferedImage.TYPE_INT_RGB);
        outputImage.getGraphics().drawImage(resultingImage, 0, 0, null);
        return outputImage;
    }

    /**
     * Windows only: runs through cmd.exe, prints its stdout and waits for the process to end.
     */
    public static void command(String command) {
        Runtime run = Runtime.getRuntime();
        try {
            String[] commandArray = {"cmd.exe", "/c", command};
            Process pr = run.exec(commandArray);
            // Standard output is read to its end before waitFor, because waiting first can block
            // forever once the process fills its output pipe.
            BufferedReader buf = new BufferedReader(new InputStreamReader(pr.getInputStream()));
            String line = "";
            while ((line = buf.readLine()) != null) {
                System.out.println(line);
            }
            pr.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void print(String s) {
        System.out.printf("data: %s\n", s);
    }

    /**
     * Float and Double are narrowed to float. An Integer is read as a number, or as raw IEEE 754
     * float bits when isFloat is true, so 1065353216 gives 1.06535322E9 or 1.0f. Any other Number
     * is cut to an int and read as bits, and null throws NullPointerException.
     */
    public static Float getValue(Number data, boolean isFloat) {
        if (data instanceof Float || data instanceof Double)
            return data.floatValue();
        if (data instanceof Integer) {
            if (isFloat)
                return Float.intBitsToFloat(data.intValue());
            else
                return data.floatValue();
        }
        return Float.intBitsToFloat(data.intValue());
    }

    public static void main(String[] args) throws Exception {
        FileReader fr = new FileReader("nodes_in.txt");
        BufferedReader reader = new BufferedReader(fr);
        FileWriter fw = new FileWriter(new File("nodes.txt"));
        ObjectMapper mapper = new ObjectMapper();
        String line;
        // Empty lines are written back as blank lines, so the output keeps the input's line count.
        while ((line = reader.readLine()) != null) {
            if (line.startsWith("vmess")) {
                Vmess vmess = mapper.readValue(Base64.getDecoder().decode(line.substring(8)), Vmess.class);
                vmess.setPs("t.me/examplechannel");
                fw.append("vmess://" + Base64.getEncoder().encodeToString(mapper.writeValueAsBytes(vmess)) + "\n");
            }
            else if (line.isEmpty())
                fw.append("\n");
            else if (line.startsWith("ss"))
                fw.append((line.replaceFirst("#.*", "")).concat("#t.me%2Fexamplechannel") + "\n");
            else
                fw.append(line.replaceFirst("#.*", "") + "#t.me%2Fexamplechannel" + "\n");
        }
        fw.flush();
        fw.close();
        reader.close();
    }
}
