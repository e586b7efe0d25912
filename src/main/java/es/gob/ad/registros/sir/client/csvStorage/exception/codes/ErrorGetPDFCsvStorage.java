package es.gob.ad.registros.sir.client.csvStorage.exception.codes;

/**
 * Outcome codes for fetching a PDF; two validation cases share error code "1" but have distinct
 * ids.
 */
public enum ErrorGetPDFCsvStorage {

	RESPUESTA_OK("0", "Existe un Documento", "0"),
	NO_EXISTE_DOCUMENTO_CSV("1", "No existe ningún documento para los parámetros indicados", "2"),
	OBLIGATORIOS_DIR3("2", "El obligatorio rellenar el campo dir3.", "1"),
	/**
	 * Both this and the dir3 case map to error code "1", so the error code alone cannot tell them
	 * apart.
	 */
	OBLIGATORIO_CSV_ENI("3", "Debe rellenar al menos uno de los campos: csv o idENI","1"),
	ERROR("-10", "Se ha producido un error al almacenar el documento", "99") ;

	
	private final String id;
	private final String description;
	private final String error;


	private ErrorGetPDFCsvStorage(String id, String description, String error) {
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
	 * Devuelve un {@link ErrorGetPDFCsvStorage} dado su identificador.
	 * @param id Identificador de {@link ErrorGetPDFCsvStorage}.
	 * @return {@link ErrorGetPDFCsvStorage} que coincide con el identificador o {@code null}
	 * si no hay coincidencia.
	 */
	public static ErrorGetPDFCsvStorage getEnumById(final String id) {
		for (final ErrorGetPDFCsvStorage catEnum : ErrorGetPDFCsvStorage.values()) {
			// A null id matches nothing and the method returns null rather than throwing.
			if (catEnum.getId().equals(id)) {
				return catEnum;
			}
		}
		return null;
	}
}
