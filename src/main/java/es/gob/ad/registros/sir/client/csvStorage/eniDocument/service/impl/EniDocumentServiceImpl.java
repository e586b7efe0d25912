package es.gob.ad.registros.sir.client.csvStorage.eniDocument.service.impl;

import es.gob.ad.registros.sir.client.csvStorage.eniDocument.base.IEniDocument;
import es.gob.ad.registros.sir.client.csvStorage.eniDocument.exception.EniDocumentException;
import es.gob.ad.registros.sir.client.csvStorage.eniDocument.service.EniDocumentFactory;
import es.gob.ad.registros.sir.client.csvStorage.eniDocument.service.IEniDocumentService;
import es.gob.ad.registros.sir.client.csvStorage.eniDocument.type.TipoFirmaEniType;
import es.gob.ad.registros.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.ad.registros.sir.client.csvStorage.service.impl.CsvStorageClientService;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.TipoDocumento;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;

public class EniDocumentServiceImpl implements IEniDocumentService {

	/**
	 * Constante de LOGGER.
	 */
	private final Logger logger = Logger.getLogger(getClass());

	@Resource(name="csvStorageClientService")
	CsvStorageClientService csvStorageClientService;
   
    
	
	public EniDocumentServiceImpl() {
		
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, List<byte[]>> generaAnexoBeanDocEni(byte[] docEniXML) throws CSVStorageException,
	ClassNotFoundException, EniDocumentException {

		Map<String, List<byte[]>> elementosDocEni = new HashMap<String, List<byte[]>>();

		// The signature type is read by plain text search before any parsing, so it must agree
		// with the parsed document.
		String tipoFirma = this.getTipoFirma(new String(docEniXML));

		TipoDocumento tipoDocEni = this.csvStorageClientService.generateTipoDocumento(docEniXML);
		
		// The signature type picks the extractor; each call creates a new instance.
		IEniDocument eniDocument = EniDocumentFactory.getInstance(TipoFirmaEniType.getEnumByTipoFirmaCode(tipoFirma));
		// Content is extracted first, metadata second and signature last. An implementation that
		// keeps state across these calls depends on this order.
		List<byte[]> elementosContenido = eniDocument.getOriginalContent(tipoDocEni);
		elementosDocEni.put("ContenidoBean", elementosContenido);
		
		List<byte[]> elementosMetadatos = eniDocument.getMetadatos(tipoDocEni);
		elementosDocEni.put("MetadatosAnexo", elementosMetadatos);
		
		List<byte[]> elementosFirma = eniDocument.getSign(tipoDocEni);
		elementosDocEni.put("FirmaBean", elementosFirma);
		
		return elementosDocEni;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, List<byte[]>> generaByteDocEni(String docEniXML) throws ClassNotFoundException,
	CSVStorageException, EniDocumentException {

		// Encodes with the platform default charset, so non-ASCII text can change bytes between
		// machines.
		return generaAnexoBeanDocEni(docEniXML.getBytes());
	}


	/**
	 * {@inheritDoc}
	 * @throws IOException 
	 * @throws ClassNotFoundException 
	 * @throws EniDocumentException 
	 */
	@Override
	public Map<String, List<byte[]>> generaStringDocEni(File docEniXML) throws IOException, ClassNotFoundException, CSVStorageException, EniDocumentException {

		// The file's bytes are handed on as they are on disk, so the parser reads them in the
		// encoding the XML declares.
		return generaAnexoBeanDocEni(Files.readAllBytes(Paths.get(docEniXML.getPath())));

	}

	/**
	 * Obtiene el tipo de firma del DocEni del Anexo.
	 * @param docEni. DocEni del Anexo que contiene el tipo de firma.
	 */
	@Override
	public String getTipoFirma(String docEni){ 
		// Matches the first occurrence of "TipoFirma" anywhere in the text, including inside other
		// names or values. If it is absent there is no code and null is returned.
		int indexOfFirma = docEni.indexOf("TipoFirma");
		if (indexOfFirma < 0) {
			return null;
		}

		// Toma los 4 caracteres que siguen a la etiqueta "TipoFirma>"
		return docEni.substring(indexOfFirma + 10,indexOfFirma + 14);
	}

	
}
