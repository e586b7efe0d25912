// Stand-in for the ENI document types (no registry serves them): the JAXB mapping of the part of
// the ENI document XML that this library reads, written from its callers.
package es.gob.administracionelectronica.eni.xsd.v1_0.firma;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Firmas del Documento ENI.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Firmas {

	@XmlElement(name = "firma")
	private List<Firma> firma;

	public List<Firma> getFirma() {
		return firma;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Firma {

		@XmlElement(name = "TipoFirma")
		private String tipoFirma;

		@XmlElement(name = "ContenidoFirma")
		private ContenidoFirma contenidoFirma;

		public String getTipoFirma() {
			return tipoFirma;
		}

		public ContenidoFirma getContenidoFirma() {
			return contenidoFirma;
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class ContenidoFirma {

		@XmlElement(name = "CSV")
		private CSV csv;

		@XmlElement(name = "FirmaConCertificado")
		private FirmaConCertificado firmaConCertificado;

		public CSV getCSV() {
			return csv;
		}

		public FirmaConCertificado getFirmaConCertificado() {
			return firmaConCertificado;
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class CSV {

		@XmlElement(name = "ValorCSV")
		private String valorCSV;

		@XmlElement(name = "RegulacionGeneracionCSV")
		private String regulacionGeneracionCSV;

		public String getValorCSV() {
			return valorCSV;
		}

		public String getRegulacionGeneracionCSV() {
			return regulacionGeneracionCSV;
		}
	}

	/**
	 * Firma con certificado: la firma en base64 (bytes en Java) o su referencia, como texto.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class FirmaConCertificado {

		@XmlElement(name = "FirmaBase64")
		private byte[] firmaBase64;

		@XmlElement(name = "ReferenciaFirma")
		private String referenciaFirma;

		public byte[] getFirmaBase64() {
			return firmaBase64;
		}

		public Object getReferenciaFirma() {
			return referenciaFirma;
		}
	}
}
