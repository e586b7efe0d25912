package es.gob.ad.registros.sir.client.csvStorage.example;

import es.gob.ad.registros.sir.client.csvStorage.eniDocument.service.IEniDocumentService;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads the library's bean definitions, as the container that uses it does, and prints the parts
 * of each ENI document named on the command line.
 */
public class EniDocumentExample {

	public static void main(String[] args) throws Exception {
		// The context is closed even on failure. An exception on one file stops the run, so later
		// files are not printed.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("csvStorageClient-context.xml")) {
			IEniDocumentService service = context.getBean(IEniDocumentService.class);
			for (String file : args) {
				System.out.println(file);
				for (Map.Entry<String, List<byte[]>> entry : service.generaStringDocEni(new File(file)).entrySet()) {
					System.out.println(entry.getKey());
					for (byte[] element : entry.getValue()) {
						// Decoded with the default charset, so binary content prints garbled.
						System.out.println("  " + new String(element));
					}
				}
			}
		}
	}
}
