// Stand-in for the ENI document types (no registry serves them): the JAXB mapping of the part of
// the ENI document XML that this library reads, written from its callers.
package es.gob.administracionelectronica.eni.xsd.v1_0.documento_e;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.contenido.TipoContenido;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoMetadatos;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.Firmas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Documento ENI: contenido, metadatos y firmas.
 */
@XmlRootElement(name = "documento")
@XmlAccessorType(XmlAccessType.FIELD)
public class TipoDocumento {

	@XmlElement(namespace = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/contenido")
	private TipoContenido contenido;

	@XmlElement(namespace = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos")
	private TipoMetadatos metadatos;

	@XmlElement(namespace = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma")
	private Firmas firmas;

	public TipoContenido getContenido() {
		return contenido;
	}

	public TipoMetadatos getMetadatos() {
		return metadatos;
	}

	public Firmas getFirmas() {
		return firmas;
	}
}
