/*
 * Lists client error codes, each as an id and a Spanish description; the test compares the id that
 * CSVStorageException carries against SIN_CONTENIDO.
 */
package es.gob.ad.registros.sir.client.csvStorage.exception.codes;

/**
 * Catálogo de errores del cliente de CSV Storage.
 */
public enum CatErrorEnum {

	SIN_CONTENIDO("1", "El Documento ENI no tiene contenido");

	private final String id;
	private final String descripcion;


	private CatErrorEnum(String id, String descripcion) {
		this.id = id;
		this.descripcion = descripcion;
	}
	public String getId() {
		return id;
	}
	public String getDescripcion() {
		return descripcion;
	}
}
