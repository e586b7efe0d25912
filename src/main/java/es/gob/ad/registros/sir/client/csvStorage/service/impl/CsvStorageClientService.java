package es.gob.ad.registros.sir.client.csvStorage.service.impl;

import es.gob.ad.registros.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.ad.registros.sir.client.csvStorage.exception.codes.ErrorSaveCsvStorage;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.TipoDocumento;

import java.io.ByteArrayInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * Cliente de CSV Storage.
 */
public class CsvStorageClientService {

	/**
	 * Constante de LOGGER.
	 */
	private final Logger logger = Logger.getLogger(getClass());

	/**
	 * Lee un Documento ENI a partir de su XML.
	 * @param docEniXML XML del Documento ENI
	 * @return el Documento ENI
	 * @throws CSVStorageException si el XML no se puede leer como Documento ENI
	 */
	public TipoDocumento generateTipoDocumento(byte[] docEniXML) throws CSVStorageException {
		try {
			// A new JAXBContext is built on every call. Only JAXBException is turned into
			// CSVStorageException; a null array fails in ByteArrayInputStream and is not caught.
			return (TipoDocumento) JAXBContext.newInstance(TipoDocumento.class).createUnmarshaller()
					.unmarshal(new ByteArrayInputStream(docEniXML));
		}
		catch (JAXBException e) {
			// The cause is only logged. The thrown exception carries just the NO_VALIDA_ENI code
			// and description.
			this.logger.error("[ERROR] - No se ha podido leer el Documento ENI.", e);
			throw new CSVStorageException(ErrorSaveCsvStorage.NO_VALIDA_ENI.getId(), ErrorSaveCsvStorage.NO_VALIDA_ENI.getDescription());
		}
	}
}
