package es.gob.ad.registros.sir.client.csvStorage.exception;

/**
 * Error del cliente de CSV Storage, identificado por un código de error y su descripción.
 */
public class CSVStorageException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Code from an error catalogue, e.g. "1" for SIN_CONTENIDO; the message carries its
	 * description.
	 */
	private final String id;

	public CSVStorageException(String id, String descripcion) {
		super(descripcion);
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
