package es.gob.ad.registros.sir.client.csvStorage.eniDocument.type;

/**
 * Tipos de firma de un Documento ENI que tienen tratamiento, por su código.
 */
public enum TipoFirmaEniType {

	TF01("TF01"),
	TF02("TF02"),
	TF06("TF06"),
	TF07("TF07");

	private final String tipoFirmaCode;


	private TipoFirmaEniType(String tipoFirmaCode) {
		this.tipoFirmaCode = tipoFirmaCode;
	}
	public String getTipoFirmaCode() {
		return tipoFirmaCode;
	}

	/**
	 * Devuelve un {@link TipoFirmaEniType} dado su código de tipo de firma.
	 * @param tipoFirmaCode Código del tipo de firma, por ejemplo "TF01".
	 * @return {@link TipoFirmaEniType} que coincide con el código o {@code null}
	 * si no hay coincidencia.
	 */
	public static TipoFirmaEniType getEnumByTipoFirmaCode(final String tipoFirmaCode) {
		for (final TipoFirmaEniType tipoFirma : TipoFirmaEniType.values()) {
			// The call is made on the constant's code, so a null argument gives null, not
			// NullPointerException. Matching is case-sensitive, so "tf01" gives null.
			if (tipoFirma.getTipoFirmaCode().equals(tipoFirmaCode)) {
				return tipoFirma;
			}
		}
		return null;
	}
}
