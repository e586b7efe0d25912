/*
 * Maps a signature type to the object that handles that kind of ENI document, building a new one
 * on each call so no handler is shared between documents. A null type and any type without a case
 * both end in EniDocumentException.
 */
package es.gob.ad.registros.sir.client.csvStorage.eniDocument.service;

import es.gob.ad.registros.sir.client.csvStorage.eniDocument.base.IEniDocument;
import es.gob.ad.registros.sir.client.csvStorage.eniDocument.exception.EniDocumentException;
import es.gob.ad.registros.sir.client.csvStorage.eniDocument.service.impl.EniDocumentTF01;
import es.gob.ad.registros.sir.client.csvStorage.eniDocument.service.impl.EniDocumentTF02;
import es.gob.ad.registros.sir.client.csvStorage.eniDocument.service.impl.EniDocumentTF06;
import es.gob.ad.registros.sir.client.csvStorage.eniDocument.service.impl.EniDocumentTF07;
import es.gob.ad.registros.sir.client.csvStorage.eniDocument.type.TipoFirmaEniType;

/**
 * Crea el tratamiento de un Documento ENI según su tipo de firma; cada llamada da una instancia
 * nueva, porque EniDocumentTF02 guarda estado por documento.
 */
public final class EniDocumentFactory {

	private EniDocumentFactory() {
	}

	public static IEniDocument getInstance(TipoFirmaEniType tipoFirma) throws EniDocumentException {
		// Checked before the switch because switching on a null enum throws NullPointerException
		// instead of reaching default.
		if (tipoFirma == null) {
			throw new EniDocumentException("Tipo de firma sin tratamiento");
		}
		switch (tipoFirma) {
		case TF01:
			return new EniDocumentTF01();
		case TF02:
			return new EniDocumentTF02();
		case TF06:
			return new EniDocumentTF06();
		case TF07:
			return new EniDocumentTF07();
		// With the four current TipoFirmaEniType constants every value has a case, so this is
		// reached only by a constant added to that enum without a matching case here.
		default:
			throw new EniDocumentException("Tipo de firma sin tratamiento: " + tipoFirma.getTipoFirmaCode());
		}
	}
}
