package es.gob.ad.registros.sir.client.csvStorage.exception.codes;

/**
 * Outcome codes for saving a document; ids run from "0" to "5" plus "-10", and error codes follow
 * a separate numbering.
 */
public enum ErrorSaveCsvStorage {

	RESPUESTA_OK("0", "El documento se ha almacenado correctamente", "0"),
	EXISTE_DOCUMENTO_CSV("1", "Ya existe un documento con el mismo CSV o Identificador ENI","2"),
	PARAMETROS_OBLIGATORIOS("2", "No se han informado alguno de los datos obligatorios", "1"),
	NO_VALIDA_ENI("3", "Error de validación del documento ENI", "4"),
	ERROR_DIR3("4", "El dir3 introducido no encuentra correspondencia en las unidades organicas del sistema", "5"),
	DOC_SIN_FIRMA("5", "El documento debe estar firmado", "6"),
	/**
	 * Lookups by any id not listed, such as "6", return null instead of this constant.
	 */
	ERROR("-10", "Se ha producido un error al almacenar el documento","99") ;

	private final String id;
	private final String description;
	private final String error;


	private ErrorSaveCsvStorage(String id, String description, String error) {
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
	 * Devuelve un {@link ErrorSaveCsvStorage} dado su identificador.
	 * @param id Identificador de {@link ErrorSaveCsvStorage}.
	 * @return {@link ErrorSaveCsvStorage} que coincide con el identificador o {@code null}
	 * si no hay coincidencia.
	 */
	public static ErrorSaveCsvStorage getEnumById(final String id) {
		for (final ErrorSaveCsvStorage catEnum : ErrorSaveCsvStorage.values()) {
			// Equality is exact string comparison, so " 1" or "01" does not match "1".
			if (catEnum.getId().equals(id)) {
				return catEnum;
			}
		}
		return null;
	}
}
