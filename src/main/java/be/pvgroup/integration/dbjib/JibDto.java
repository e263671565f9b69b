package be.pvgroup.integration.dbjib;

/**
 * A journalled message exchange: the master row and its message texts.
 */
public class JibDto {
	private JibMasterDto jibMasterDto;
	private JibDataDto jibDataDto;

	public JibMasterDto getJibMasterDto() {
		return jibMasterDto;
	}

	public void setJibMasterDto(JibMasterDto jibMasterDto) {
		this.jibMasterDto = jibMasterDto;
	}

	public JibDataDto getJibDataDto() {
		return jibDataDto;
	}

	public void setJibDataDto(JibDataDto jibDataDto) {
		this.jibDataDto = jibDataDto;
	}
}
