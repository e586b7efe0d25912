package es.gob.ad.registros.sir.client.csvStorage.eniDocument.service;

import es.gob.ad.registros.sir.client.csvStorage.eniDocument.exception.EniDocumentException;
import es.gob.ad.registros.sir.client.csvStorage.exception.CSVStorageException;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Turns an ENI document XML into a map keyed "ContenidoBean", "MetadatosAnexo" and "FirmaBean",
 * each holding byte arrays.
 */
public interface IEniDocumentService {

	/**
	 * Nos permite generar bytes a partir de un Documento ENI
	 * @param docEniXML
	 * @return bytes del Documento ENI
	 * @throws EniDocumentException 
	 */
	Map<String,List<byte[]>> generaByteDocEni(String docEniXML) throws ClassNotFoundException, CSVStorageException, EniDocumentException;

	/**
	 * Nos permite generar los elementos de un Documento ENI a partir de su fichero
	 * @param docEniXML
	 * @return elementos del Documento ENI
	 * @throws IOException
	 */
	Map<String, List<byte[]>> generaStringDocEni(File docEniXML) throws IOException, ClassNotFoundException, CSVStorageException, EniDocumentException;
	
	/**
	 * Nos permite la recuperación del contenido binario de un archivo Anexo
	 * @param docEniXML
	 * @return el contenido binario del Archivo Anexo
	 * @throws EniDocumentException 
	 */
	public Map<String, List<byte[]>> generaAnexoBeanDocEni(byte[] docEniXML) throws CSVStorageException, ClassNotFoundException, EniDocumentException;
	
	/**
	 * Obtiene el código de tipo de firma del Documento ENI.
	 * @param docEni
	 * @return código de tipo de firma
	 */
	String getTipoFirma(String docEni);
}
