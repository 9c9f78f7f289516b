/*
 * Tests XMLParser's command-line entry point: one test calls main in-process with stylesheet,
 * input and output paths and checks the written text; the other runs it in a child JVM so its exit
 * status can be read.
 */
package xmlparser;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class XMLParserTest {

    @Test
    public void transformsXmlIntoOutputFile() throws Exception {
        Path dir = Files.createTempDirectory("xmlparser");
        // This text-output stylesheet writes each list/item value followed by a semicolon, so
        // items a and b give "a;b;".
        Path xsl = Files.write(dir.resolve("style.xsl"), ("<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
            + "<xsl:output method=\"text\"/><xsl:template match=\"/\"><xsl:for-each select=\"list/item\">"
            + "<xsl:value-of select=\".\"/>;</xsl:for-each></xsl:template></xsl:stylesheet>").getBytes("UTF-8"));
        Path xml = Files.write(dir.resolve("input.xml"), "<list><item>a</item><item>b</item></list>".getBytes("UTF-8"));
        Path out = dir.resolve("output.txt");
        // Arguments go in the order stylesheet, input, output.
        XMLParser.main(new String[] { xsl.toString(), xml.toString(), out.toString() });
        assertEquals("a;b;", new String(Files.readAllBytes(out), "UTF-8"));
    }

    @Test
    public void exitsWithOneWhenArgumentsAreMissing() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // This JVM's own java binary and classpath run the same XMLParser with one argument
        // instead of three.
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "xmlparser.XMLParser", "one")
            .inheritIO().start();
        assertEquals(1, p.waitFor());
    }
}
