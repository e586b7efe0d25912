package es.gob.ad.registros.sir.client.csvStorage.exception.codes;

/**
 * Outcome codes for an existence check; the id and the error code of each constant are independent
 * values.
 */
public enum ErrorExistCsvStorage {



	RESPUESTA_OK("0", "Existe un Documento", "0"),
	NO_EXISTE_DOCUMENTO("1", "No existe ningún documento para los parámetros indicados", "3"),
	MAS_DOCUMENTOS("2", "Debe rellenar al menos uno de los campos: csv o id ENI", "7"),
	/**
	 * The id is "-10", not the next number, so lookup by "3" finds nothing here and returns null.
	 */
	ERROR("-10", "Se ha producido un error al almacenar el documento","99") ;

	private final String id;
	private final String description;
	private final String error;


	private ErrorExistCsvStorage(String id, String description, String error) {
		this.id = id;
		this.description = description;
		this.error = error;
	}
	public String getId() {
		return id;
	}
	public String getDescription() {
		return description;
	}
	public String getError() {
		return error;
	}
	
	/**
	 * Devuelve un {@link ErrorExistCsvStorage} dado su identificador.
	 * @param id Identificador de {@link ErrorExistCsvStorage}.
	 * @return {@link ErrorExistCsvStorage} que coincide con el identificador o {@code null}
	 * si no hay coincidencia.
	 */
	public static ErrorExistCsvStorage getEnumById(final String id) {
		for (final ErrorExistCsvStorage error : ErrorExistCsvStorage.values()) {
			// A null or unknown id falls through the loop and the method returns null; callers
			// must check for it.
			if (error.getId().equals(id)) {
				return error;
			}
		}
		return null;
	}
}
