SHELL = bash
FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
JAVA = $(shell find src/main/java -name '*.java')
PAIRS = grep -ho '[A-Za-z_]* *= *0x[0-9a-f]*' $(1) | tr -d ' '

all: target/app.apk

target/app.apk: $(JAVA) src/main/AndroidManifest.xml $(shell find src/main/res -type f)
	mkdir -p target/classes target/gen
	javac -d target/classes $(JAVA)
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -o $@ --manifest src/main/AndroidManifest.xml -I $(FRAMEWORK) --java target/gen target/res.zip

test: all
	diff <($(call PAIRS,$(JAVA))) <($(call PAIRS,target/gen/*/*/*/R.java))

.PHONY: all test
