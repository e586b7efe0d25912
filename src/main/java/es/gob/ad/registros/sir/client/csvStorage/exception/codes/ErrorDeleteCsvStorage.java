package es.gob.ad.registros.sir.client.csvStorage.exception.codes;

/**
 * Maps each outcome of a delete to an id, a text and a separate error code; lookup is by id only,
 * so ids must stay unique within this enum.
 */
public enum ErrorDeleteCsvStorage {

	RESPUESTA_OK("0", "El documento se ha almacenado correctamente", "0"),
	NO_EXISTE_DOCUMENTO_CSV("1", "No existe un documento con los parámetros indicados", "3"),
	MAS_DE_UN_DOCUMENTO("2", "No se ha podido realizar la operación porque el resultado devuelve más de un documento", "7"),
	/**
	 * The error code here differs from the id on purpose in every constant, so callers must not
	 * use one in place of the other.
	 */
	ERROR("3", "Se ha producido un error al eliminar el documento","99") ;

	

	private final String id;
	private final String description;
	private final String error;


	private ErrorDeleteCsvStorage(String id, String description, String error) {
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
	 * Devuelve un {@link ErrorDeleteCsvStorage} dado su identificador.
	 * @param id Identificador de {@link ErrorDeleteCsvStorage}.
	 * @return {@link ErrorDeleteCsvStorage} que coincide con el identificador o {@code null}
	 * si no hay coincidencia.
	 */
	public static ErrorDeleteCsvStorage getEnumById(final String id) {
		for (final ErrorDeleteCsvStorage catEnum : ErrorDeleteCsvStorage.values()) {
			// Comparing from the constant's side means a null id never throws; it just finds no
			// match and yields null.
			if (catEnum.getId().equals(id)) {
				return catEnum;
			}
		}
		return null;
	}
}
