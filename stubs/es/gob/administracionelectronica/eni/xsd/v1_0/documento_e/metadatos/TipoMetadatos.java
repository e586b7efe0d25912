// Stand-in for the ENI document types (no registry serves them): the JAXB mapping of the part of
// the ENI document XML that this library reads, written from its callers.
package es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Metadatos del Documento ENI.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TipoMetadatos {

	@XmlElement(name = "VersionNTI")
	private String versionNTI;

	@XmlElement(name = "Identificador")
	private String identificador;

	@XmlElement(name = "Organo")
	private List<String> organo;

	@XmlElement(name = "FechaCaptura")
	private XMLGregorianCalendar fechaCaptura;

	@XmlElement(name = "OrigenCiudadanoAdministracion")
	private boolean origenCiudadanoAdministracion;

	@XmlElement(name = "EstadoElaboracion")
	private EstadoElaboracion estadoElaboracion;

	@XmlElement(name = "TipoDocumental")
	private Codigo tipoDocumental;

	public String getVersionNTI() {
		return versionNTI;
	}

	public String getIdentificador() {
		return identificador;
	}

	public List<String> getOrgano() {
		return organo;
	}

	public XMLGregorianCalendar getFechaCaptura() {
		return fechaCaptura;
	}

	public boolean isOrigenCiudadanoAdministracion() {
		return origenCiudadanoAdministracion;
	}

	public EstadoElaboracion getEstadoElaboracion() {
		return estadoElaboracion;
	}

	public Codigo getTipoDocumental() {
		return tipoDocumental;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class EstadoElaboracion {

		@XmlElement(name = "ValorEstadoElaboracion")
		private Codigo valorEstadoElaboracion;

		@XmlElement(name = "IdentificadorDocumentoOrigen")
		private String identificadorDocumentoOrigen;

		public Codigo getValorEstadoElaboracion() {
			return valorEstadoElaboracion;
		}

		public String getIdentificadorDocumentoOrigen() {
			return identificadorDocumentoOrigen;
		}
	}

	/**
	 * Valor codificado de una enumeración ENI (EE01, TD01...).
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Codigo {

		@XmlValue
		private String value;

		public String value() {
			return value;
		}
	}
}
