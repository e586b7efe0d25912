package es.gob.ad.registros.sir.client.csvStorage.exception.codes;

/**
 * Outcome codes for fetching an ENI document; the error code "2" for a missing document is not the
 * same value as the id "1".
 */
public enum ErrorGetEniCsvStorage {

	RESPUESTA_OK("0", "Existe un Documento", "0"),
	EXISTE_DOCUMENTO_CSV("1", "No existe ningún documento para los parámetros indicados", "2"),
	MAS_DOCUMENTOS("2", "No se ha podido realizar la operación porque el resultado devuelve más de un documento","7"),
	/**
	 * The id is "-10" while the error code is "99"; lookups use only the id.
	 */
	ERROR("-10", "Se ha producido un error al almacenar el documento","99") ;

	private final String id;
	private final String description;
	private final String error;


	private ErrorGetEniCsvStorage(String id, String description, String error) {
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
	 * Devuelve un {@link ErrorGetEniCsvStorage} dado su identificador.
	 * @param id Identificador de {@link ErrorGetEniCsvStorage}.
	 * @return {@link ErrorGetEniCsvStorage} que coincide con el identificador o {@code null}
	 * si no hay coincidencia.
	 */
	public static ErrorGetEniCsvStorage getEnumById(final String id) {
		for (final ErrorGetEniCsvStorage catEnum : ErrorGetEniCsvStorage.values()) {
			// The first constant whose id equals the argument wins, so duplicate ids would hide
			// later constants.
			if (catEnum.getId().equals(id)) {
				return catEnum;
			}
		}
		return null;
	}
}
