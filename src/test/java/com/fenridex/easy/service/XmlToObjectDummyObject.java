package com.fenridex.easy.service;

/**
 * Bean that XmlToObjectBuilderTest builds from Castor XML: number is an attribute, text an element.
 */
public class XmlToObjectDummyObject
{
	private int number;
	private String text;

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
