/*
 * Applies an XSLT stylesheet to an XML document from the command line and writes the result to a
 * file, taking the stylesheet, input XML and output path as the three arguments. Any failure's
 * message is collected and printed to standard error.
 */
package xmlparser;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XMLParser {

    public static void main(String[] args) {
        
        // Holds collected exception messages; it stays empty on success, so the final print writes
        // a blank line to standard error.
        String result = "";
        
        TransformerFactory tFactory = 
            TransformerFactory.newInstance();
        
        System.out.println("starting");
        
        // All three paths are required; with fewer, a usage message is printed and the process
        // exits with status 1.
        if (args.length < 3) {
            System.err.println("favor informar o XSL, XML e arquivo de saida");
            System.exit( 1 );
        }
        else {
            System.out.println("parameters ok");
        }

        try {
            System.out.println("starting transform");
            
            // The stylesheet is compiled before the output stream is opened, so a stylesheet error
            // stops the run before the output file is created.
            Transformer transformer = 
                tFactory.newTransformer(new StreamSource(args[0]));
        
            transformer.transform(new StreamSource(args[1]),
                                  new StreamResult(new FileOutputStream(args[2])));
            
            System.out.println("transform finished");
        }
        
        catch (TransformerException e) {
            // Each handler only appends the message, so the program still returns normally from
            // main.
            result +=e.getMessage();
        }
        catch (FileNotFoundException e) {
            result +=e.getMessage();
        }
        catch (IOException e) {
            result +=e.getMessage();
        } 
        catch (Exception e) {
            result +=e.getMessage();
        }

        System.err.println(result);

    }
}
