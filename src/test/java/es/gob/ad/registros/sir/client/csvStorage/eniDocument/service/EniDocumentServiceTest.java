/*
 * Loads the library's Spring context once for the whole class and runs each signature type through
 * the shared service. Most tests start from the sample file and rewrite its XML text with regular
 * expressions, swapping in one signature or moving the content into DatosXML. Each test then
 * compares the byte lists that the service returns under ContenidoBean, MetadatosAnexo and
 * FirmaBean, decoded to text. The last tests check which exception each kind of bad input raises.
 */
package es.gob.ad.registros.sir.client.csvStorage.eniDocument.service;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import es.gob.ad.registros.sir.client.csvStorage.eniDocument.exception.EniDocumentException;
import es.gob.ad.registros.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.ad.registros.sir.client.csvStorage.exception.codes.CatErrorEnum;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The extractions through the service as the library's bean definitions wire it. The run's
 * time zone is Europe/Madrid (pom.xml), so the sample's capture at 14:05Z reads 15:05.
 */
public class EniDocumentServiceTest {

	/**
	 * The path is relative to the working directory, so the tests must run from the project root.
	 */
	private static final File MUESTRA = new File("src/test/resources/eni-tf01.xml");

	private static ClassPathXmlApplicationContext context;
	private static IEniDocumentService servicio;
	private static String muestra;

	@BeforeClass
	public static void cargarContexto() throws Exception {
		context = new ClassPathXmlApplicationContext("csvStorageClient-context.xml");
		// Lookup by type, so Spring throws unless the context defines exactly one
		// IEniDocumentService bean.
		servicio = context.getBean(IEniDocumentService.class);
		muestra = new String(Files.readAllBytes(MUESTRA.toPath()));
	}

	@AfterClass
	public static void cerrarContexto() {
		context.close();
	}

	/** The sample with its signature replaced and, where datosXML is given, its content carried as that XML. */
	private static String documento(String tipoFirma, String contenidoFirma, String datosXML) {
		// The space after enids:firma keeps the pattern off enids:firmas; (?s) and the greedy .*
		// replace everything from the first signature to the last with a single one. Both
		// arguments go into the replacement text, where $ and backslash are special, so callers
		// pass neither.
		String doc = muestra.replaceFirst("(?s)<enids:firma .*</enids:firma>", "<enids:firma><enids:TipoFirma>" + tipoFirma
				+ "</enids:TipoFirma><enids:ContenidoFirma>" + contenidoFirma + "</enids:ContenidoFirma></enids:firma>");
		// CDATA keeps the markup of datosXML as text, and the content element moves from
		// ValorBinario to DatosXML in the same place; null leaves the sample's binary content.
		return datosXML == null ? doc : doc.replaceFirst("(?s)<enifile:ValorBinario>.*</enifile:ValorBinario>",
				"<enifile:DatosXML><![CDATA[" + datosXML + "]]></enifile:DatosXML>");
	}

	private static List<String> textos(List<byte[]> elementos) {
		// Uses the platform default charset; every expected value here is ASCII.
		return elementos.stream().map(String::new).collect(Collectors.toList());
	}

	@Test
	public void tf01DaContenidoMetadatosYCsv() throws Exception {
		Map<String, List<byte[]>> doc = servicio.generaStringDocEni(MUESTRA);

		assertEquals(asList("Hola mundo", "txt"), textos(doc.get("ContenidoBean")));
		// Compared as an ordered list, so a change in the order of the metadata fails even when
		// every value is present.
		assertEquals(asList("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e", "ES_E00003901_2020_DOC0001",
				"E00003901", "2020/01/31 15:05:00", "true", "EE02", "ES_E00003901_2019_DOC0009", "TD02"),
				textos(doc.get("MetadatosAnexo")));
		// For TF01 the signature list is the type, the CSV value and its generation rule.
		assertEquals(asList("TF01", "CSV1234567890ABC", "Orden HAP/1200/2012"), textos(doc.get("FirmaBean")));
	}

	@Test
	public void tf02ConContentEnDatosXML() throws Exception {
		// The base64 in CONTENT is split by a line break, and the assertion below requires it to
		// decode anyway.
		String datosXML = "<doc><CONTENT>SG9s\nYQ==</CONTENT></doc>";
		Map<String, List<byte[]>> doc = servicio.generaByteDocEni(documento("TF02",
				"<enids:FirmaConCertificado><enids:ReferenciaFirma>#DOC01</enids:ReferenciaFirma></enids:FirmaConCertificado>", datosXML));

		assertEquals(asList("Hola", "txt"), textos(doc.get("ContenidoBean")));
		// FirmaBean carries the DatosXML text unchanged, while the ReferenciaFirma value is not
		// reported.
		assertEquals(asList("TF02", datosXML), textos(doc.get("FirmaBean")));
	}

	@Test
	public void tf02ConContentEnReferenciaFirma() throws Exception {
		// With DatosXML holding no CONTENT, the content must come from the CONTENT inside
		// ReferenciaFirma.
		String referencia = "<sig><CONTENT>SG9sYQ==</CONTENT></sig>";
		Map<String, List<byte[]>> doc = servicio.generaByteDocEni(documento("TF02", "<enids:FirmaConCertificado><enids:ReferenciaFirma><![CDATA["
				+ referencia + "]]></enids:ReferenciaFirma></enids:FirmaConCertificado>", "<doc/>"));

		assertEquals(asList("Hola", "txt"), textos(doc.get("ContenidoBean")));
		assertEquals(asList("TF02", referencia), textos(doc.get("FirmaBean")));

		// With no CONTENT in either place, ContenidoBean keeps only the format and FirmaBean only
		// the type.
		doc = servicio.generaByteDocEni(documento("TF02", "<enids:FirmaConCertificado><enids:FirmaBase64>ZmlybWE=</enids:FirmaBase64></enids:FirmaConCertificado>", "<doc/>"));
		assertEquals(asList("txt"), textos(doc.get("ContenidoBean")));
		assertEquals(asList("TF02"), textos(doc.get("FirmaBean")));
	}

	@Test
	public void tf06DaLaReferenciaFirma() throws Exception {
		Map<String, List<byte[]>> doc = servicio.generaByteDocEni(documento("TF06",
				"<enids:FirmaConCertificado><enids:ReferenciaFirma>#FIRMA01</enids:ReferenciaFirma></enids:FirmaConCertificado>", null));

		assertEquals(asList("Hola mundo", "txt"), textos(doc.get("ContenidoBean")));
		// The sample's binary content is kept, and TF06 reports ReferenciaFirma exactly as
		// written.
		assertEquals(asList("TF06", "#FIRMA01"), textos(doc.get("FirmaBean")));
	}

	@Test
	public void tf07DaLaFirmaBase64() throws Exception {
		Map<String, List<byte[]>> doc = servicio.generaByteDocEni(documento("TF07",
				"<enids:FirmaConCertificado><enids:FirmaBase64>ZmlybWE=</enids:FirmaBase64></enids:FirmaConCertificado>", null));

		assertEquals(asList("Hola mundo", "txt"), textos(doc.get("ContenidoBean")));
		// FirmaBase64 maps to a byte[] field, so the expected value is the decoded signature, not
		// its base64 text.
		assertEquals(asList("TF07", "firma"), textos(doc.get("FirmaBean")));
	}

	@Test
	public void getTipoFirmaLeeElCodigo() {
		assertEquals("TF06", servicio.getTipoFirma(documento("TF06", "", null)));
		// With the whole firmas block removed, the type is null instead of an exception.
		assertNull(servicio.getTipoFirma(muestra.replaceFirst("(?s)<enids:firmas>.*</enids:firmas>", "")));
	}

	@Test
	public void erroresDeLaExtraccion() {
		// Removing NombreFormato is enough to count as having no content.
		CSVStorageException sinFormato = assertThrows(CSVStorageException.class, () -> servicio.generaByteDocEni(
				muestra.replaceFirst("(?s)<enifile:NombreFormato>.*</enifile:NombreFormato>", "")));
		assertEquals(CatErrorEnum.SIN_CONTENIDO.getId(), sinFormato.getId());

		// A TF07 signature with no FirmaBase64 must fail.
		assertThrows(CSVStorageException.class, () -> servicio.generaByteDocEni(documento("TF07", "", null)));
		// TF03 is not one of TipoFirmaEniType's codes and must raise the exception
		// EniDocumentFactory throws, not CSVStorageException.
		assertThrows(EniDocumentException.class, () -> servicio.generaByteDocEni(muestra.replace(">TF01<", ">TF03<")));
		// Cutting the last 30 characters makes the XML unparseable, and this must surface as
		// CSVStorageException.
		assertThrows(CSVStorageException.class, () -> servicio.generaByteDocEni(muestra.substring(0, muestra.length() - 30)));
	}
}
