package es.gob.ad.registros.sir.client.csvStorage.eniDocument.exception;

/**
 * Error al elegir el tratamiento de un Documento ENI.
 */
public class EniDocumentException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a message is kept; no constructor takes a cause.
	 */
	public EniDocumentException(String message) {
		super(message);
	}
}
