// Stand-in for the ENI document types (no registry serves them): the JAXB mapping of the part of
// the ENI document XML that this library reads, written from its callers.
package es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.contenido;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Contenido del Documento ENI: binario (base64 en el XML) o XML llevado como texto, y su formato.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TipoContenido {

	@XmlElement(name = "ValorBinario")
	private byte[] valorBinario;

	@XmlElement(name = "DatosXML")
	private String datosXML;

	@XmlElement(name = "NombreFormato")
	private String nombreFormato;

	public byte[] getValorBinario() {
		return valorBinario;
	}

	public Object getDatosXML() {
		return datosXML;
	}

	public String getNombreFormato() {
		return nombreFormato;
	}
}
